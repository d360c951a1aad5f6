/*
 * An implementation variant that reports itself unsupported; its fail helper always throws
 * SecurityException, whatever arguments it gets.
 */
package unnamed;

public final class UnsupportedImplementation extends BaseImplementation {
  public UnsupportedImplementation(ImplementationConfig config) {
    super(config);
  }

  public static final String fail(String str, String str2) {
    throw new SecurityException("This implementation should not be used.");
  }

  @Override
  public final boolean isSupported() {
    return false;
  }
}
