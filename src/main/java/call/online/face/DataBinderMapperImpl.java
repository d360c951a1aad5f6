/*
 * Maps layout resource ids to generated binding classes for the data binding runtime. A static
 * table turns each of three layout ids into a small local constant. getDataBinder looks the id up,
 * checks the root view's tag against the one string expected for that layout, and builds
 * AppLayoutBinding, ScreenLayoutBinding or ContentLayoutBinding. Ids missing from the table return
 * null, so the runtime can go on to the mappers that collectDependencies lists.
 */
package call.online.face;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interesting.sci.facts.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLayoutBinding;
import unnamed.ContentLayoutBinding;
import unnamed.ScreenLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_APP_LAYOUT = 1;

  private static final int LAYOUT_SCREEN_LAYOUT = 2;

  private static final int LAYOUT_CONTENT_LAYOUT = 3;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, which is why the local constants
   * start at 1 and the callers test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oqg7rcqinry0rl51a5dzyjmcq7rheyvitnh, LAYOUT_APP_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w1kf6la53_jldunek930cr2qnda8f3k6xp, LAYOUT_SCREEN_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wyxu83d8ot07km6e25hfhppcx1x2izw301d, LAYOUT_CONTENT_LAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and the notice.post.report mapper, so layouts that belong to
    // those modules are resolved through them rather than here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new notice.post.report.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what ties the view to a known layout variant: a tag equal to "layout/<name>_0"
      // builds the binding, a missing tag throws RuntimeException, and any other tag throws
      // IllegalArgumentException with the received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APP_LAYOUT: {
          if("layout/oqg7rcqinry0rl51a5dzyjmcq7rheyvitnh_0".equals(tag)) {
            return new AppLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for oqg7rcqinry0rl51a5dzyjmcq7rheyvitnh is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREEN_LAYOUT: {
          if("layout/w1kf6la53_jldunek930cr2qnda8f3k6xp_0".equals(tag)) {
            return new ScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for w1kf6la53_jldunek930cr2qnda8f3k6xp is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENT_LAYOUT: {
          if("layout/wyxu83d8ot07km6e25hfhppcx1x2izw301d_0".equals(tag)) {
            return new ContentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wyxu83d8ot07km6e25hfhppcx1x2izw301d is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form never builds a binding: it returns null on null or empty input, and for a
    // known layout it only checks that the first view has a tag before returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
