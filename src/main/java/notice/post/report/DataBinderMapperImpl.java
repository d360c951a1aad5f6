/*
 * Data-binding mapper that turns a layout resource id and its inflated root view into the matching
 * generated binding class. A static SparseIntArray first maps each supported layout id to a
 * compact key from 1 to 22, and getDataBinder switches on that key. Before building a binding, it
 * checks the root view's tag against the expected "layout/<name>_0" string, so a view inflated
 * from a different layout is rejected. Layout ids missing from the table yield null, and
 * collectDependencies supplies the base-adapters mapper as the single dependency.
 */
package notice.post.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdContainerBindingImpl;
import unnamed.BannerLayoutBindingImpl;
import unnamed.DialogLayouts;
import unnamed.EighteenthLayoutBinding;
import unnamed.EighthLayoutBinding;
import unnamed.EleventhLayoutBinding;
import unnamed.FifteenthLayoutBinding;
import unnamed.FourteenthLayoutBinding;
import unnamed.NativeAdOldBindingImpl;
import unnamed.NativeAdSimpleBindingImpl;
import unnamed.NativeAdTieredBindingImpl;
import unnamed.NativeAdViewBinding;
import unnamed.NineteenthLayoutBinding;
import unnamed.NinthLayoutBinding;
import unnamed.SeventeenthLayoutBinding;
import unnamed.SeventhLayoutBinding;
import unnamed.SixteenthLayoutBinding;
import unnamed.SixthLayoutBinding;
import unnamed.TenthLayoutBinding;
import unnamed.TwelfthLayoutBinding;
import unnamed.TwentiethLayoutBinding;
import unnamed.TwentyFirstLayoutBinding;
import unnamed.TwentySecondLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder. The
   * capacity of 22 matches the 22 entries. SparseIntArray.get returns 0 for an absent key, which
   * is why no case uses 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout id with its case number. A layout added here without a matching
    // case in getDataBinder falls through the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.a9vbhnevf4k961r292lr3xv43c2ih664t1_, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.abob6oyn3dew0k9lt72go6d57andu21l_le, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.b3br3a2gb7y7abd23jwxsir_x9xgp1tqojl, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.bmir6ip4qvcnp_yiq4sxeft1cysahqr1x2g, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.cwpkgc4zep7kr_jg71zqyj8gpa_h1il2zye, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.ez7q2zr1oke9cxluozlko5htjwk4axtwohh, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.f3f0j5cg3nyni3my0rm0c3qkg7m8bwmz_fx, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.h2rej2p3gnem9_m258gwpr31xkz8fhqpv4r, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.ibzu_m37gqov4cm7nt95kx98hblb4fikqn1, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.j5gzd1rw_j9uxxq9jb954zdn6q993pzmbzf, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.jlj8oxr2ana7dcrw18ijn6_viu622h4wci4, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.l_d0la0k0cbrh4st_g9stg7nh69ww38a39c, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.mdkufkw8j31c24dssgnvgvv898eoubctou9, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.mz2jg7uzzcqtyi34p546s__39qnr8qgbddm, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.q_z4_palrbedncmmluj6k0n_xxs_2g_dhft, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.qedrwwykjk1dtk063_51nr1ciegghrvkqxu, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.qkgguz_p2vynnrfidip12ak9jdykv_8mf8v, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.r5zalr0ukwh58_xcxzm8zq4zstv6nqtfr17, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.rv2_71btv24j893tiupqq4bmlr3w_2ngjcw, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.tgmjizysq2mwn1eankkd1h8x4y2hdtbs2__, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DialogLayouts.uxi6y7r48w4j9laq3aqsgwn18g_oe2z4mus, 22);
  }

  /**
   * Returns a new one-element list on each call, holding the base-adapters mapper from the data
   * binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means this mapper does not handle the layout, and the method goes straight to
    // returning null. Example: a layout id registered with value 3 gives localizedLayoutId 3 and
    // reaches the third case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Case numbers are the values stored in the static table; case 1 pairs the first
        // registered layout with AdContainerBindingImpl.
        case  1: {
          // The expected tag is the literal's equals check against the view's tag, so a tag that
          // is not an equal String never matches and reaches the exception below.
          if ("layout/a9vbhnevf4k961r292lr3xv43c2ih664t1__0".equals(tag)) {
            return new AdContainerBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view was actually
          // inflated from.
          throw new IllegalArgumentException("The tag for a9vbhnevf4k961r292lr3xv43c2ih664t1_ is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/abob6oyn3dew0k9lt72go6d57andu21l_le_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for abob6oyn3dew0k9lt72go6d57andu21l_le is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/b3br3a2gb7y7abd23jwxsir_x9xgp1tqojl_0".equals(tag)) {
            return new NativeAdSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b3br3a2gb7y7abd23jwxsir_x9xgp1tqojl is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bmir6ip4qvcnp_yiq4sxeft1cysahqr1x2g_0".equals(tag)) {
            return new NativeAdTieredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmir6ip4qvcnp_yiq4sxeft1cysahqr1x2g is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/cwpkgc4zep7kr_jg71zqyj8gpa_h1il2zye_0".equals(tag)) {
            return new NativeAdOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cwpkgc4zep7kr_jg71zqyj8gpa_h1il2zye is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8_0".equals(tag)) {
            // Cases 6 through 22 follow the same tag-check pattern; only the expected tag string
            // and the binding class differ.
            return new SixthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8 is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/ez7q2zr1oke9cxluozlko5htjwk4axtwohh_0".equals(tag)) {
            return new SeventhLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ez7q2zr1oke9cxluozlko5htjwk4axtwohh is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/f3f0j5cg3nyni3my0rm0c3qkg7m8bwmz_fx_0".equals(tag)) {
            return new EighthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for f3f0j5cg3nyni3my0rm0c3qkg7m8bwmz_fx is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/h2rej2p3gnem9_m258gwpr31xkz8fhqpv4r_0".equals(tag)) {
            return new NinthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h2rej2p3gnem9_m258gwpr31xkz8fhqpv4r is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/ibzu_m37gqov4cm7nt95kx98hblb4fikqn1_0".equals(tag)) {
            return new TenthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ibzu_m37gqov4cm7nt95kx98hblb4fikqn1 is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/j5gzd1rw_j9uxxq9jb954zdn6q993pzmbzf_0".equals(tag)) {
            return new EleventhLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for j5gzd1rw_j9uxxq9jb954zdn6q993pzmbzf is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/jlj8oxr2ana7dcrw18ijn6_viu622h4wci4_0".equals(tag)) {
            return new TwelfthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jlj8oxr2ana7dcrw18ijn6_viu622h4wci4 is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/l_d0la0k0cbrh4st_g9stg7nh69ww38a39c_0".equals(tag)) {
            return new NativeAdViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for l_d0la0k0cbrh4st_g9stg7nh69ww38a39c is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/mdkufkw8j31c24dssgnvgvv898eoubctou9_0".equals(tag)) {
            return new FourteenthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mdkufkw8j31c24dssgnvgvv898eoubctou9 is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/mz2jg7uzzcqtyi34p546s__39qnr8qgbddm_0".equals(tag)) {
            return new FifteenthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mz2jg7uzzcqtyi34p546s__39qnr8qgbddm is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/q_z4_palrbedncmmluj6k0n_xxs_2g_dhft_0".equals(tag)) {
            return new SixteenthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for q_z4_palrbedncmmluj6k0n_xxs_2g_dhft is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/qedrwwykjk1dtk063_51nr1ciegghrvkqxu_0".equals(tag)) {
            return new SeventeenthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qedrwwykjk1dtk063_51nr1ciegghrvkqxu is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/qkgguz_p2vynnrfidip12ak9jdykv_8mf8v_0".equals(tag)) {
            return new EighteenthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qkgguz_p2vynnrfidip12ak9jdykv_8mf8v is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/r5zalr0ukwh58_xcxzm8zq4zstv6nqtfr17_0".equals(tag)) {
            return new NineteenthLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for r5zalr0ukwh58_xcxzm8zq4zstv6nqtfr17 is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/rv2_71btv24j893tiupqq4bmlr3w_2ngjcw_0".equals(tag)) {
            return new TwentiethLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rv2_71btv24j893tiupqq4bmlr3w_2ngjcw is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/tgmjizysq2mwn1eankkd1h8x4y2hdtbs2___0".equals(tag)) {
            return new TwentyFirstLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tgmjizysq2mwn1eankkd1h8x4y2hdtbs2__ is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/uxi6y7r48w4j9laq3aqsgwn18g_oe2z4mus_0".equals(tag)) {
            return new TwentySecondLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for uxi6y7r48w4j9laq3aqsgwn18g_oe2z4mus is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, because every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for roots made of several views. A null or empty array returns null before any
    // lookup, and the tag is read from the first view only.
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The switch has no cases, so for a known layout whose first view is tagged this overload
        // returns null. A missing tag still throws.
        switch(localizedLayoutId) {
        }
      }
    return null;
  }
}
