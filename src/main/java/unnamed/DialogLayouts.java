/*
 * Copies R.layout values under the names the ad code uses, so several resources go by two names.
 * The first two binding layouts appear again as ad_container and native_banner_container, and
 * AdLayouts names five more. loadingLayout matches ColorResourceIds.loadingDialogLayout. Since
 * each alias holds the same int, comparisons by value treat both names as one layout. The
 * native_card layouts are the card templates that go into AdContainerBinding.adLayout.
 */
package unnamed;

import interesting.sci.facts.R;

/** The ad module's layout ids under the names its code uses. */
public final class DialogLayouts {
    /** The 22 data-binding layouts of the ad module's mapper. */
    public static final int a9vbhnevf4k961r292lr3xv43c2ih664t1_ = R.layout.a9vbhnevf4k961r292lr3xv43c2ih664t1_;
    /**
     * Key 2; same value as native_banner_container below, the layout BannerLayoutBindingImpl
     * binds.
     */
    public static final int abob6oyn3dew0k9lt72go6d57andu21l_le = R.layout.abob6oyn3dew0k9lt72go6d57andu21l_le;
    /**
     * From here through ez7q2zr1oke9cxluozlko5htjwk4axtwohh are the five layouts AdLayouts names,
     * its keys 3 to 7.
     */
    public static final int b3br3a2gb7y7abd23jwxsir_x9xgp1tqojl = R.layout.b3br3a2gb7y7abd23jwxsir_x9xgp1tqojl;
    public static final int bmir6ip4qvcnp_yiq4sxeft1cysahqr1x2g = R.layout.bmir6ip4qvcnp_yiq4sxeft1cysahqr1x2g;
    public static final int cwpkgc4zep7kr_jg71zqyj8gpa_h1il2zye = R.layout.cwpkgc4zep7kr_jg71zqyj8gpa_h1il2zye;
    public static final int eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8 = R.layout.eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8;
    public static final int ez7q2zr1oke9cxluozlko5htjwk4axtwohh = R.layout.ez7q2zr1oke9cxluozlko5htjwk4axtwohh;
    public static final int f3f0j5cg3nyni3my0rm0c3qkg7m8bwmz_fx = R.layout.f3f0j5cg3nyni3my0rm0c3qkg7m8bwmz_fx;
    public static final int h2rej2p3gnem9_m258gwpr31xkz8fhqpv4r = R.layout.h2rej2p3gnem9_m258gwpr31xkz8fhqpv4r;
    public static final int ibzu_m37gqov4cm7nt95kx98hblb4fikqn1 = R.layout.ibzu_m37gqov4cm7nt95kx98hblb4fikqn1;
    public static final int j5gzd1rw_j9uxxq9jb954zdn6q993pzmbzf = R.layout.j5gzd1rw_j9uxxq9jb954zdn6q993pzmbzf;
    public static final int jlj8oxr2ana7dcrw18ijn6_viu622h4wci4 = R.layout.jlj8oxr2ana7dcrw18ijn6_viu622h4wci4;
    public static final int l_d0la0k0cbrh4st_g9stg7nh69ww38a39c = R.layout.l_d0la0k0cbrh4st_g9stg7nh69ww38a39c;
    public static final int mdkufkw8j31c24dssgnvgvv898eoubctou9 = R.layout.mdkufkw8j31c24dssgnvgvv898eoubctou9;
    public static final int mz2jg7uzzcqtyi34p546s__39qnr8qgbddm = R.layout.mz2jg7uzzcqtyi34p546s__39qnr8qgbddm;
    public static final int q_z4_palrbedncmmluj6k0n_xxs_2g_dhft = R.layout.q_z4_palrbedncmmluj6k0n_xxs_2g_dhft;
    public static final int qedrwwykjk1dtk063_51nr1ciegghrvkqxu = R.layout.qedrwwykjk1dtk063_51nr1ciegghrvkqxu;
    public static final int qkgguz_p2vynnrfidip12ak9jdykv_8mf8v = R.layout.qkgguz_p2vynnrfidip12ak9jdykv_8mf8v;
    public static final int r5zalr0ukwh58_xcxzm8zq4zstv6nqtfr17 = R.layout.r5zalr0ukwh58_xcxzm8zq4zstv6nqtfr17;
    public static final int rv2_71btv24j893tiupqq4bmlr3w_2ngjcw = R.layout.rv2_71btv24j893tiupqq4bmlr3w_2ngjcw;
    public static final int tgmjizysq2mwn1eankkd1h8x4y2hdtbs2__ = R.layout.tgmjizysq2mwn1eankkd1h8x4y2hdtbs2__;
    public static final int uxi6y7r48w4j9laq3aqsgwn18g_oe2z4mus = R.layout.uxi6y7r48w4j9laq3aqsgwn18g_oe2z4mus;

    /** Native ad container (key 1) and native banner container (key 2). */
    public static final int ad_container = R.layout.a9vbhnevf4k961r292lr3xv43c2ih664t1_;
    /**
     * Same value as abob6oyn3dew0k9lt72go6d57andu21l_le; ad_container likewise equals
     * a9vbhnevf4k961r292lr3xv43c2ih664t1_, the layout AdContainerBindingImpl binds.
     */
    public static final int native_banner_container = R.layout.abob6oyn3dew0k9lt72go6d57andu21l_le;

    /** Audience Network templates, inflated without binding. */
    public static final int native_card_1 = R.layout.native_card_1;
    public static final int native_card_2 = R.layout.native_card_2;
    public static final int native_card_3 = R.layout.native_card_3;
    public static final int native_card_4 = R.layout.native_card_4;
    /**
     * The banner and its four templates go into BannerLayoutBinding.adContainer. With no mapper
     * entry, nothing binds them, so their views must be looked up by id after inflation.
     */
    public static final int native_banner = R.layout.native_banner;
    public static final int native_banner_template_1 = R.layout.native_banner_template_1;
    public static final int native_banner_template_2 = R.layout.native_banner_template_2;
    public static final int native_banner_template_3 = R.layout.native_banner_template_3;
    public static final int native_banner_template_4 = R.layout.native_banner_template_4;

    /** The loading dialog before an app-open ad. */
    public static final int loadingLayout = R.layout.ad1_loading_dialog;
}
