/*
 * Registers one dependency mapper, call.online.face.DataBinderMapperImpl, and resolves no layout
 * itself, so every layout id is looked up in that mapper.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The app's mapper: it binds no layouts itself and hands on to the app module's mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new call.online.face.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null means "not my layout"; the data binding library then asks the collected dependencies
    // instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
}
