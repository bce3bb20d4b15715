package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler writes for an app; the runtime
 * library only refers to it. No layout here uses a component-provided adapter, so it is empty.
 */
public interface DataBindingComponent {
}
