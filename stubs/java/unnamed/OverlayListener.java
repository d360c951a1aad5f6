// Stand-in for the ads SDK's overlay listener type (handed on to the overlay as given).
package unnamed;

public interface OverlayListener {
}
