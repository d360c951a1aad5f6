/*
 * Binds a banner skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout uxi6y7r48w4j9laq3aqsgwn18g_oe2z4mus (key 22). */
public class TwentySecondLayoutBinding extends BannerPlaceholderBinding {
    public TwentySecondLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
