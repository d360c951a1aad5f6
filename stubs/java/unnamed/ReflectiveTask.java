// Stand-in for the ads SDK's reflective signal task base: resolves its method through the host, subclasses run it.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    public final ReflectionHost host;
    public final SignalBuilder signals;
    public final Method method;
    public final int signalIndex;
    public final int taskId;

    public ReflectiveTask(ReflectionHost host, String className, String methodName, SignalBuilder signals, int signalIndex, int taskId) {
        this.host = host;
        this.signals = signals;
        this.signalIndex = signalIndex;
        this.taskId = taskId;
        this.method = host.getMethod(className, methodName);
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
