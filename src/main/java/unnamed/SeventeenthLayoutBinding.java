/*
 * Binds a large skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout qedrwwykjk1dtk063_51nr1ciegghrvkqxu (key 17). */
public class SeventeenthLayoutBinding extends LargePlaceholderBinding {
    public SeventeenthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
