// Stand-in for the ads SDK's response info binder interface.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfoApi extends IInterface {
    Bundle getExtras();

    AdapterResponse getAdInfo();

    String getAdapterClassName();

    String getResponseId();

    String getMediationClassName();

    List getAdapterResponses();
}
