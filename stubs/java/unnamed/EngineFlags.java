// Stand-in for the ads SDK's engine flag definitions.
package unnamed;

public final class EngineFlags {
    public static final Flag reportLoadResults = new Flag("report_engine_load_results", true);
}
