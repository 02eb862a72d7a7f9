package androidx.databinding;

/**
 * Generated in every app by the Android Gradle plugin; the app has no instance binding adapters, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}
