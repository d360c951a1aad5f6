// Stand-in for the ads SDK's service registry: device helper and overlay launcher.
package unnamed;

public final class AdServices {
    private static final DeviceUtils DEVICE_UTILS = RuntimeComponents.deviceUtils();
    private static final OverlayActivityStarter OVERLAY_ACTIVITY_STARTER = new OverlayActivityStarter();

    public static DeviceUtils getDeviceUtils() {
        return DEVICE_UTILS;
    }

    public static OverlayActivityStarter getOverlayActivityStarter() {
        return OVERLAY_ACTIVITY_STARTER;
    }
}
