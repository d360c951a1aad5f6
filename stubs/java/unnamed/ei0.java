// Stand-in for the Google Mobile Ads SDK under its obfuscated name: a banner size (AdSize),
// c = 320x50 banner, e = 300x250 medium rectangle (in dp).
package unnamed;

public final class ei0 {
    public static final ei0 c = new ei0(320, 50);
    public static final ei0 e = new ei0(300, 250);
    public final int width;
    public final int height;

    private ei0(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
