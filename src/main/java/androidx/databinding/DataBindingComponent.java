package androidx.databinding;

/**
 * The app's binding component. Data binding generates it from the app's instance binding
 * adapters; every adapter the app's bindings call is static, so it declares nothing.
 */
public interface DataBindingComponent {
}
