// Stand-in for the ads SDK's settings type.
package unnamed;

public class SettingsHolder {
}
