// Stand-in for the ads SDK's listener action interface.
package unnamed;

public interface ListenerAction {
    void apply(Object listener);
}
