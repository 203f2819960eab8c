package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's own, then each library module's, named by package
 * (loaded by name the first time a layout is not found, as for feature modules), so a module joins as soon
 * as its mapper is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brinotor.fate.DataBinderMapperImpl());
    addMapper("com.daltelor");
    addMapper("com.cyvitix.module.user");
    addMapper("com.cyvitix.module.message");
    addMapper("com.cyvitix.module.explore");
    addMapper("com.cyvitix.module.game");
    addMapper("com.cyvitix.module.ble_huicai");
    addMapper("com.cyvitix.module.event");
    addMapper("com.cyvitix.module.test");
  }
}
