// Stand-in for the dependency-injection runtime's provider interface (obfuscated ai6): a = get.
package unnamed;

public interface ai6 {
    Object a();
}
