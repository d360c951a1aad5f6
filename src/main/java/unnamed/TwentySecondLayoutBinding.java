package unnamed;

import android.view.View;

/** Binding of layout uxi6y7r48w4j9laq3aqsgwn18g_oe2z4mus (key 22). */
public class TwentySecondLayoutBinding extends BannerPlaceholderBinding {
    public TwentySecondLayoutBinding(if_ bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
