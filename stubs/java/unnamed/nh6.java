// Stand-in for the dependency-injection runtime's factory interface (obfuscated nh6): a provider that builds.
package unnamed;

public interface nh6 extends ai6 {
}
