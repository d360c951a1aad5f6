/*
 * Holds two stores and a config in final fields; the constructor keeps the three given references
 * as they are, with no checks.
 */
package unnamed;

public final class ComponentBundle {

    public final PrimaryStore firstStore;
    public final SecondaryStore secondStore;
    public final StoreConfig config;

    public ComponentBundle(PrimaryStore firstStore, SecondaryStore secondStore, StoreConfig config) {
        this.firstStore = firstStore;
        this.secondStore = secondStore;
        this.config = config;
    }
}
