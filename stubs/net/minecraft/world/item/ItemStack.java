// Minecraft stand-in.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);

    /**
     * Emptiness here depends only on the count, while Minecraft also treats air as empty.
     */
    public boolean isEmpty() { return count <= 0; }
    @Override public String toString() { return count + " " + item; }
}
