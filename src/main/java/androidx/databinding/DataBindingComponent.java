package androidx.databinding;

/**
 * The project's binding component. No layout declares binding adapters that need an instance, so
 * it has no members.
 */
public interface DataBindingComponent {
}
