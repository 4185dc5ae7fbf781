// Stand-in for the maker's device check (not served): every device counts as a real user's device.
package stark.common.basic.device;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return true;
    }
}
