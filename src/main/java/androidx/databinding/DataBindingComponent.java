package androidx.databinding;

/**
 * The component the bindings are handed: empty, as every binding adapter of the app is static.
 */
public interface DataBindingComponent {
}
