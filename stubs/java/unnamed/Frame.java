// Stand-in for the streaming library's frame type.
package unnamed;

public interface Frame {
}
