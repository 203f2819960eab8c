package androidx.lifecycle;

/**
 * Lets com.daltelor.base.BaseViewModel reach ViewModel's package-private tag bag, as AppScope.kt does
 * from this package: tags that are Closeable are closed when the ViewModel is cleared.
 */
public final class ViewModelTags {

    private ViewModelTags() {
    }

    public static <T> T setTagIfAbsent(ViewModel viewModel, String key, T newValue) {
        return viewModel.setTagIfAbsent(key, newValue);
    }
}
