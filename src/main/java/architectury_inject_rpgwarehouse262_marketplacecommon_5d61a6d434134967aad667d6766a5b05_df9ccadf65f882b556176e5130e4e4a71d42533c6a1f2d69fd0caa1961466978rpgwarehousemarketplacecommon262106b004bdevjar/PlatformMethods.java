/*
 * Always reports "fabric" as the current platform target, whatever the runtime.
 */
package architectury_inject_rpgwarehouse262_marketplacecommon_5d61a6d434134967aad667d6766a5b05_df9ccadf65f882b556176e5130e4e4a71d42533c6a1f2d69fd0caa1961466978rpgwarehousemarketplacecommon262106b004bdevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
