// Stand-in for the streaming library's entity type.
package unnamed;

public interface Entity {
}
