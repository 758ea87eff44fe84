/*
 * The implementation that Platform.get loads when the target is fabric. It passes the provider
 * straight to the player's own openMenu.
 */
package com.rpgwarehouse.storage.platform.fabric;

import com.rpgwarehouse.storage.platform.Platform;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class PlatformImpl implements Platform {
    @Override
    public void openMenu(ServerPlayer player, MenuProvider provider) {
        player.openMenu(provider);
    }
}
