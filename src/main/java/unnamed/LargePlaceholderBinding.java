/*
 * The base for the large skeleton bindings, which pass their root only and hold no typed child
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A large skeleton shown in an ad's place: the root only. */
public abstract class LargePlaceholderBinding extends ViewDataBinding {
    protected LargePlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
