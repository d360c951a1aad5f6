package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import interesting.sci.facts.R;

/** Binding of layout cwpkgc4zep7kr_jg71zqyj8gpa_h1il2zye (key 5, AdLayouts.nativeAdOldLayout). */
public class FifthLayoutBinding extends NativeAdOldBinding {
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    public FifthLayoutBinding(if_ bindingComponent, View root) {
        this(bindingComponent, root, q(bindingComponent, root, 5, null, viewIdsToIndex));
    }

    private FifthLayoutBinding(if_ bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (NativeTemplateView) bindings[2], (NativeTemplateView) bindings[3], (FrameLayout) bindings[4]);
        bindRoot(root);
    }

    static {
        viewIdsToIndex.put(R.id.content_view, 1);
        viewIdsToIndex.put(R.id.large_native_template, 2);
        viewIdsToIndex.put(R.id.native_template, 3);
        viewIdsToIndex.put(R.id.placeholder_view, 4);
    }
}
