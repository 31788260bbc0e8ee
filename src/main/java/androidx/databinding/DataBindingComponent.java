package androidx.databinding;

/**
 * Component passed to the bindings; empty because no layout uses an instance binding adapter.
 */
public interface DataBindingComponent {
}
