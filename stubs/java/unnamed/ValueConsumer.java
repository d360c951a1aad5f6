// Stand-in for the ads SDK's consumer interface.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
