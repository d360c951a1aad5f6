// Stand-in for the ads SDK's flag registry: values set per flag, the flag's default otherwise.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlagRegistry {
    private final Map<Flag, Object> values = new ConcurrentHashMap<>();

    public static FlagRegistry getInstance() {
        return FlagStore.getInstance();
    }

    public Object getValue(Flag flag) {
        Object value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }

    public void setValue(Flag flag, Object value) {
        if (value == null) {
            values.remove(flag);
        } else {
            values.put(flag, value);
        }
    }
}
