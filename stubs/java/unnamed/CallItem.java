// Stand-in for the call UI library's list item type.
package unnamed;

public class CallItem {
}
