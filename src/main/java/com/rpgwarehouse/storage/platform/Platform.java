/*
 * Chooses and builds, by reflection, the loader's implementation of one server action: opening a
 * menu for a player.
 */
package com.rpgwarehouse.storage.platform;

import architectury_inject_rpgwarehouse262_marketplacecommon_5d61a6d434134967aad667d6766a5b05_df9ccadf65f882b556176e5130e4e4a71d42533c6a1f2d69fd0caa1961466978rpgwarehousemarketplacecommon262106b004bdevjar.PlatformMethods;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

// The PlatformImpl of the loader that PlatformMethods names.
public interface Platform {
    static Platform get() {
        try {
            // A target of fabric resolves to
            // com.rpgwarehouse.storage.platform.fabric.PlatformImpl. Each call builds a new
            // instance through the public no-argument constructor, and a missing class or
            // constructor ends as an unchecked IllegalStateException.
            return (Platform) Class.forName(Platform.class.getPackageName() + "."
                    + PlatformMethods.getCurrentTarget() + ".PlatformImpl").getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void openMenu(ServerPlayer player, MenuProvider provider);
}
