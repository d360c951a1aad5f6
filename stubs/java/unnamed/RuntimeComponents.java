// Stand-in for the ads SDK's runtime component registry.
package unnamed;

public final class RuntimeComponents {
    private static final DeviceUtils DEVICE_UTILS = new DeviceUtils();

    public static DeviceUtils deviceUtils() {
        return DEVICE_UTILS;
    }
}
