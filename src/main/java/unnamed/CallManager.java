/*
 * Each instance reads and writes the private "call_manager" preferences file, so instances built
 * from different contexts share values. Strings go through get and put and flags through their own
 * boolean calls. The urls are built afresh from the resource on each call rather than stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import interesting.sci.facts.R;

/**
 * The app's session preferences: the user's ids and names, the flags the start flow sets, and the
 * backend urls, which all start from the one server setting (the string resource server_url).
 */
public class CallManager {

    private final Context context;
    private final SharedPreferences prefs;

    public CallManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("call_manager", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A missing key reads as "", so the string getters never return null for entries that were
        // never written.
        return prefs.getString(key, "");
    }

    private void put(String key, String value) {
        // apply writes to disk in the background; a get right after still sees the new value,
        // since the in-memory copy updates at once.
        prefs.edit().putString(key, value).apply();
    }

    private String serverUrl() {
        return context.getString(R.string.server_url);
    }

    public String getEncryptionKeyUrl() {
        // Paths are joined to server_url as given, so a resource ending in "/" yields a double
        // slash.
        return serverUrl() + "/encryption_keys";
    }

    public String getUrlConfigUrl() {
        return serverUrl() + "/url_config";
    }

    /** Where the socket address is asked for. */
    public String getUrl() {
        return serverUrl() + "/socket_address";
    }

    public void setSocketAddress(String address) {
        put("socket_address", address);
    }

    public String getSocketUrl() {
        // Reads what setSocketAddress stored, unlike getUrl, which builds the address to request
        // it from; reads "" until stored.
        return get("socket_address");
    }

    public String getUserId() {
        return get("user_id");
    }

    public void setUserId(String id) {
        put("user_id", id);
    }

    public void setCallerId(String id) {
        // Caller and callee ids are write-only in this class.
        put("caller_id", id);
    }

    public void setCalleeId(String id) {
        put("callee_id", id);
    }

    public void setNickname(String nickname) {
        put("nickname", nickname);
    }

    public String getUserName() {
        return get("nickname");
    }

    public void setLoginType(String loginType) {
        put("login_type", loginType);
    }

    public void setProfilePicture(String picture) {
        put("pp", picture);
    }

    public String getProfilePicture() {
        return get("pp");
    }

    public String getSocialUniqueId() {
        // No setter in this class writes "social_unique_id".
        return get("social_unique_id");
    }

    /** The app's version name, as the register message sends it. */
    public String getVersion() {
        try {
            // versionName can be null when the manifest sets none; NameNotFoundException for the
            // app's own package gives "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void setForceDownload(String value) {
        put("force_download", value);
    }

    public void setS3WebUrl(String value) {
        put("s3_web_url", value);
    }

    public void setGoogleRtcServerUrl(String value) {
        put("google_rtc_server_url", value);
    }

    public void setWebSocketUrl(String value) {
        put("web_socket_url", value);
    }

    public void setCertificateDownloadFlag(String value) {
        put("certificate_download_flag", value);
    }

    public void setCertificateDownloadPath(String value) {
        put("certificate_download_path", value);
    }

    public void setGenderSelected(boolean selected) {
        prefs.edit().putBoolean("gender_selected", selected).apply();
    }

    public boolean isGenderSelected() {
        // The boolean flags read false until set.
        return prefs.getBoolean("gender_selected", false);
    }

    public void setProfileSaved(boolean saved) {
        prefs.edit().putBoolean("profile_saved", saved).apply();
    }

    public boolean isProfileSaved() {
        return prefs.getBoolean("profile_saved", false);
    }
}
