package unnamed;

/** Internal utilities for working with SQL placeholders. */
public class SqlPlaceholders {

  /**
   * Appends {@code N} placeholders to a string builder, separated by commas.
   *
   * @param sb The StringBuilder to append to
   * @param length The number of placeholders required
   */
  public static void appendPlaceholders(StringBuilder sb, int length) {
    // Commas go only between items: length 3 gives "?,?,?". Zero or a negative length appends
    // nothing.
    for (int i = 0; i < length; i++) {
      sb.append("?");
      if (i < length - 1) {
        sb.append(",");
      }
    }
  }

  /**
   * Creates a new {@link StringBuilder} instance.
   */
  public static StringBuilder newStringBuilder() {
    return new StringBuilder();
  }

  public static final String[] EMPTY_STRINGS = new String[0];
}
