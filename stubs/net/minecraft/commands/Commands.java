// Minecraft stand-in.
package net.minecraft.commands;

public interface Commands {
    PermissionCheck LEVEL_GAMEMASTERS = permissionLevel -> permissionLevel >= 2;

    interface PermissionCheck { boolean check(int permissionLevel); }
}
