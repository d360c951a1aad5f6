package unnamed;

import android.view.View;

/** Binding of layout ez7q2zr1oke9cxluozlko5htjwk4axtwohh (key 7, AdLayouts.largePlaceholderLayout). */
public class SeventhLayoutBinding extends LargePlaceholderBinding {
    public SeventhLayoutBinding(if_ bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
