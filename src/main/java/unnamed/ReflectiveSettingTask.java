/*
 * Reflective task that calls a static method with the host's target and records its boolean result
 * as a signal flag.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveSettingTask extends ReflectiveTask {
    public ReflectiveSettingTask(ReflectionHost host, String str, String str2, SignalBuilder signals, int i, int i2) {
        super(host, "AZwRbSS9Tjg/vY6NNyDfd3mU35mZBbQduzRpliDRt3qUNjlKylmreq0JkiCiO6dF", "lsjUo68NMWNsPUz4dBIEYtWAZHRXaEljQLBgt48XQs4=", signals, i, 76);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        boolean booleanValue = ((Boolean) this.method.invoke(null, new Object[]{this.host.getTarget()})).booleanValue();
        // A true result records flag 2 and a false result records flag 1.
        this.signals.setFlag(true == booleanValue ? 2 : 1);
    }
}
