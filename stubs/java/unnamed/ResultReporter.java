// Stand-in for the ads SDK's load result reporter.
package unnamed;

import java.util.Map;

public interface ResultReporter {
    void report(Map<String, Object> result);
}
