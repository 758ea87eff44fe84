// Stand-in for Minecraft.
package net.minecraft.commands;

public class Commands {
    public static final PermissionCheck LEVEL_GAMEMASTERS = permissionLevel -> permissionLevel >= 2;

    public interface PermissionCheck { boolean check(int permissionLevel); }
}
