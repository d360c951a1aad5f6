/*
 * Binds a large skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout j5gzd1rw_j9uxxq9jb954zdn6q993pzmbzf (key 11). */
public class EleventhLayoutBinding extends LargePlaceholderBinding {
    public EleventhLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
