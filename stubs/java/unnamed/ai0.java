// Stand-in for the Google Mobile Ads SDK under its obfuscated name: the ad listener (AdListener).
// g = failed to load, l = loaded, h = impression, C0 = clicked, e = closed, q = opened.
package unnamed;

public abstract class ai0 {
    public void C0() {
    }

    public void e() {
    }

    public void g(ki0 loadAdError) {
    }

    public void h() {
    }

    public void l() {
    }

    public void q() {
    }
}
