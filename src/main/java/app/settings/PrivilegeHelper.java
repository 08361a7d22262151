package app.settings;

/** The root privilege that writing global settings takes; asking for it runs the device's root shell. */
public final class PrivilegeHelper {

    public static boolean isGranted() {
        return StringDecoder2.isRootAvailable();
    }

    public static void requestGrant() {
        StringDecoder2.isRootAvailable();
    }
}
