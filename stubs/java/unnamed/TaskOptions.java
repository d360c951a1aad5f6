// Stand-in for the scheduler's task options type.
package unnamed;

public class TaskOptions {
}
