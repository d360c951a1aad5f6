// Stand-in for the data-binding runtime's androidx.databinding.DataBindingUtil: inflates a layout and asks the mapper chain for its binding; there is no default component.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // Unlike the library, which binds every view a merge layout adds and allows a null parent,
        // this binds only the first added view and needs a parent when attaching.
        int before = attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(before);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) find(MAPPER, component, view, layoutId, new HashSet<>());
        return binding;
    }

    /** Asks the mapper, then its dependencies in order, each mapper class once; null if none knows the layout. */
    private static ViewDataBinding find(DataBinderMapper mapper, DataBindingComponent component, View root, int layoutId, Set<Class<?>> asked) {
        if (!asked.add(mapper.getClass())) return null;
        ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
        if (binding != null) return binding;
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            binding = find(dependency, component, root, layoutId, asked);
            if (binding != null) return binding;
        }
        return null;
    }
}
