/*
 * Copies five R.layout values under readable names; each equals the DialogLayouts constant of the
 * same resource, so either name may be used to compare layout ids.
 */
package unnamed;

import interesting.sci.facts.R;

/** The AdMob tiers' data-binding layouts (keys 3 to 7 of the ad module's mapper). */
public final class AdLayouts {
    public static final int nativeAdSimpleLayout = R.layout.b3br3a2gb7y7abd23jwxsir_x9xgp1tqojl;
    public static final int nativeAdTieredLayout = R.layout.bmir6ip4qvcnp_yiq4sxeft1cysahqr1x2g;
    public static final int nativeAdOldLayout = R.layout.cwpkgc4zep7kr_jg71zqyj8gpa_h1il2zye;
    public static final int bannerPlaceholderLayout = R.layout.eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8;
    public static final int largePlaceholderLayout = R.layout.ez7q2zr1oke9cxluozlko5htjwk4axtwohh;
}
