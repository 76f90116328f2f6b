package androidx.databinding;

/**
 * The component that binding classes take; every adapter of this app is static, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
