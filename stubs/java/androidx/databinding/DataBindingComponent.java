// Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent (the generated component interface bindings take as their component).
package androidx.databinding;

public interface DataBindingComponent {
}
