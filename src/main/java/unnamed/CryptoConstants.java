/*
 * Each fixed value is 16 ASCII characters, 16 bytes in UTF-8, which fits CryptoUtil as an AES-128
 * key and a CBC IV; encKey and sEncKey start null.
 */
package unnamed;

/**
 * The fixed key and IV of the socket messages (read as KEY/IV and as key/iv: one pair), and the
 * url-config keys that the encryption keys response fills in.
 */
public class CryptoConstants {
    public static final String KEY = "q7Rm2Vx9Lc4Tp8Zw";
    public static final String IV = "h3Nd6Ks1Yb5Fg0Ue";
    public static final String key = KEY;
    public static final String iv = IV;

    public static String encKey;
    public static String sEncKey;
}
