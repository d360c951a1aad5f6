// Stand-in for the Google Mobile Ads SDK under its obfuscated name: a load error (LoadAdError),
// a = code, c = message.
package unnamed;

public class ki0 {
    private final int code;
    private final String message;

    public ki0(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String c() {
        return message;
    }
}
