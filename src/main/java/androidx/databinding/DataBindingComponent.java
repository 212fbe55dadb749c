package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler would generate this interface; this app
 * declares no binding adapters that need an instance, so it stays empty.
 */
public interface DataBindingComponent {
}
