// Stand-in for the analytics service's user property: a name and one of string, long or double.
package unnamed;

public class UserAttribute {
    public final String name;
    public final String stringValue;
    public final Long longValue;
    public final Double doubleValue;

    public UserAttribute(String name, String stringValue, Long longValue, Double doubleValue) {
        this.name = name;
        this.stringValue = stringValue;
        this.longValue = longValue;
        this.doubleValue = doubleValue;
    }
}
