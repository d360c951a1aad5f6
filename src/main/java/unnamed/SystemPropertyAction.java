/*
 * Reads one system property inside a privileged action, returning null when that property is
 * unset.
 */
package unnamed;

import java.security.PrivilegedAction;

public class SystemPropertyAction implements PrivilegedAction {
    public final String propertyName;

    public SystemPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public Object run() {
        return System.getProperty(propertyName);
    }
}
