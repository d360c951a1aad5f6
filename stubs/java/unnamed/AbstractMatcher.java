// Stand-in for the collections library's char matcher base.
package unnamed;

public abstract class AbstractMatcher {
}
