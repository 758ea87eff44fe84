// Minecraft stand-in.
package net.minecraft.world.entity.player;

public interface Player {
    net.minecraft.world.level.Level level();

    java.util.UUID getUUID();

    int permissions();
}
