// Stand-in for the ads SDK's reflection host: the target object, and methods looked up by the resolver it is given (names are passed through as given).
package unnamed;

import java.lang.reflect.Method;
import java.util.function.BiFunction;

public class ReflectionHost {
    private final Object target;
    private final BiFunction<String, String, Method> resolver;

    public ReflectionHost(Object target, BiFunction<String, String, Method> resolver) {
        this.target = target;
        this.resolver = resolver;
    }

    public Object getTarget() {
        return target;
    }

    public Method getMethod(String className, String methodName) {
        return resolver.apply(className, methodName);
    }
}
