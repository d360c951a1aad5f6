// Stand-in for the ads SDK's load result builder: collects fields, build gives an unmodifiable copy.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResultBuilder {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public ResultBuilder set(String name, Object value) {
        fields.put(name, value);
        return this;
    }

    public ResultBuilder setSuccess(boolean success) {
        return set("success", success);
    }

    public Map<String, Object> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }
}
