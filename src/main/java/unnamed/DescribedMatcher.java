/*
 * Abstract matcher base whose toString returns the description fixed at construction.
 */
package unnamed;

public abstract class DescribedMatcher extends AbstractMatcher {

    public final String description;

    public DescribedMatcher(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return description;
    }
}
