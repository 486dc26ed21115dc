package androidx.databinding;

/**
 * Stand-in for the interface that the Android build generates for data binding: no adapters.
 */
public interface DataBindingComponent {
}
