// Stand-in for the Google Mobile Ads SDK under its obfuscated name: an ad request (AdRequest), built
// by di0.a (its Builder) with c = build.
package unnamed;

public class di0 {
    public static class a {
        public di0 c() {
            return new di0();
        }
    }
}
