// Stand-in for the ads SDK's engine holder: its lock, load state and result reporter.
package unnamed;

public class EngineManager {
    private final Object lock = new Object();
    private final ResultReporter resultReporter;
    public int state;

    public EngineManager(ResultReporter resultReporter) {
        this.resultReporter = resultReporter;
    }

    public static Object getLock(EngineManager manager) {
        return manager.lock;
    }

    public static void setState(EngineManager manager, int state) {
        manager.state = state;
    }

    public static ResultReporter getResultReporter(EngineManager manager) {
        return manager.resultReporter;
    }
}
