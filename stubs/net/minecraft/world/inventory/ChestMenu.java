// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public record ChestMenu(ItemStack[] items) {
    public static ChestMenu sixRows(int id, Object inventory) { return new ChestMenu(java.util.Collections.nCopies(54, ItemStack.EMPTY).toArray(ItemStack[]::new)); }

    /**
     * State id ignored; Minecraft stores it on the menu.
     */
    public void setItem(int slot, int stateId, ItemStack stack) { items[slot] = stack; }
}
