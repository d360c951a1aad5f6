/*
 * Binds the large skeleton known as AdLayouts.largePlaceholderLayout; only the root is mapped,
 * with no observable fields to track.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout ez7q2zr1oke9cxluozlko5htjwk4axtwohh (key 7, AdLayouts.largePlaceholderLayout). */
public class SeventhLayoutBinding extends LargePlaceholderBinding {
    public SeventhLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
