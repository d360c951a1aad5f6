// Stand-in for the ads SDK's executor constants: BACKGROUND is the shared background executor.
package unnamed;

public final class AdExecutors {
    public static final ExecutorHolder BACKGROUND = ExecutorsHolder.executor;
}
