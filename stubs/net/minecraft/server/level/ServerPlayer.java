// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.Level;

public record ServerPlayer(Level level, UUID getUUID, int permissions, List<Component> messages, List<ChestMenu> menus)
        implements net.minecraft.world.entity.player.Player {
    public ServerPlayer(Level level, UUID uuid, int permissionLevel) { this(level, uuid, permissionLevel, new ArrayList<>(), new ArrayList<>()); }
    public void sendSystemMessage(Component message) { messages.add(message); }

    /**
     * Adds menus to a list here; Minecraft first closes the open container.
     */
    public void openMenu(net.minecraft.world.MenuProvider provider) {
        menus.add(provider.createMenu(menus.size() + 1, new net.minecraft.world.entity.player.Inventory(), this));
    }
}
