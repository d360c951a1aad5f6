// Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent (the generated component interface; the runtime's own name for it is if_).
package unnamed;

public interface DataBindingComponent extends if_ {
}
