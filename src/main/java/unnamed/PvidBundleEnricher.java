package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Adds the pvid/pvidS key/value pairs to the PII portion of the given bqBundle
 * if they exist and are non-default.
 */
public final class PvidBundleEnricher implements ValueConsumer {

  public final String pvid;
  public final int pvidS;

  public PvidBundleEnricher(String pvid, int pvidS) {
    this.pvid = pvid;
    this.pvidS = pvidS;
  }

  @Override
  public final void accept(Object o) {
    Bundle bqBundle = (Bundle) o;
    // An empty pvid or a pvidS of -1 leaves the bundle unchanged.
    if (!TextUtils.isEmpty(pvid) && pvidS != -1) {
      Bundle piiBundle = BundleHelper.getChildBundle(bqBundle, "pii");
      // Storing the child under "pii" makes the writes below land in bqBundle.
      bqBundle.putBundle("pii", piiBundle);
      piiBundle.putString("pvid", this.pvid);
      piiBundle.putInt("pvid_s", this.pvidS);
    }
  }
}
