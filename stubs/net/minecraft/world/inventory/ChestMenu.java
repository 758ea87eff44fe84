// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public record ChestMenu(ItemStack[] items) {
    public static ChestMenu sixRows(int id, net.minecraft.world.entity.player.Inventory inventory) {
        var items = new ItemStack[54];
        java.util.Arrays.fill(items, ItemStack.EMPTY);
        return new ChestMenu(items);
    }

    public void setItem(int slot, int stateId, ItemStack stack) { items[slot] = stack; }
}
