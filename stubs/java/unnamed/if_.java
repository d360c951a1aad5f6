// Stand-in for the data-binding runtime's component type under its obfuscated name (the type bindings take as their component).
package unnamed;

public interface if_ {
}
