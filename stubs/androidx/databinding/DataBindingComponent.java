// Stand-in for the data-binding component interface that the binding compiler generates.
package androidx.databinding;

public interface DataBindingComponent {
}
