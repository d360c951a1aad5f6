/*
 * Entity extension that also exposes a string name for the entity.
 */
package unnamed;

public interface NamedEntity extends Entity {
    String getName();
}
