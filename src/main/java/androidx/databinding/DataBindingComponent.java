package androidx.databinding;

/**
 * The app's data-binding component, generated with the app: the layouts bind through static
 * adapters only, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
