// Stand-in for the scheduler's call arguments: two values, read when the task runs.
package unnamed;

public class CallArguments {
    public Object first;
    public Object second;

    public CallArguments(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
