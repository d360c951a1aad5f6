// Stand-in for the scheduler's task callback type.
package unnamed;

public interface TaskCallback {
}
