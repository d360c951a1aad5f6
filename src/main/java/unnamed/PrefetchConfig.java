/*
 * Holds two immutable settings; fromJson reads them from a JSONObject and falls back to false and
 * an empty URL when a key is missing.
 */
package unnamed;

import org.json.JSONObject;

public final class PrefetchConfig {

    public final boolean enablePrewarming;
    public final String prefetchUrl;

    public PrefetchConfig(boolean enablePrewarming, String prefetchUrl) {
        this.enablePrewarming = enablePrewarming;
        this.prefetchUrl = prefetchUrl;
    }

    public static PrefetchConfig fromJson(JSONObject jSONObject) {
        return new PrefetchConfig(jSONObject.optBoolean("enable_prewarming", false), jSONObject.optString("prefetch_url", ""));
    }
}
