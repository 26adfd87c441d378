package androidx.databinding;

/**
 * What the Android build generates when the app has no binding adapters: an empty interface.
 */
public interface DataBindingComponent {
}
