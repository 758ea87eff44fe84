/*
 * Keeps all of a shop's state in one compound tag. Loading replaces the tag whole, saving copies
 * it into the save tag, and the client update tag carries all of it. Typed getters read the tag
 * with defaults for missing keys. As a menu provider, the class packs the active, stocked slots
 * into a six-row chest view.
 */
package com.telverel.block.entity;

import com.telverel.TelverelMarketplace;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// The shop's owner, browse mode and slots "Slot0" to "Slot63", as saved and sent to clients.
public class MarketplaceShopBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Starts empty, so every getter returns its default until a tag is loaded.
     */
    private CompoundTag data = new CompoundTag();

    public MarketplaceShopBlockEntity(BlockPos pos, BlockState state) {
        super(TelverelMarketplace.MARKETPLACE_SHOP_BLOCK_ENTITY, pos, state);
    }

    public UUID getOwnerUuid() {
        // Null when no Owner key was loaded.
        return (UUID) data.get("Owner");
    }

    public boolean isBrowseMode() {
        return (boolean) data.getOrDefault("BrowseMode", false);
    }

    private CompoundTag slot(int slot) {
        // A missing slot yields a fresh empty tag, so each per-slot getter falls back to its own
        // default instead of failing. That fresh tag is never stored.
        return (CompoundTag) data.getOrDefault("Slot" + slot, new CompoundTag());
    }

    public boolean isSlotActive(int slot) {
        return (boolean) slot(slot).getOrDefault("Active", false);
    }

    public ItemStack getSlotCachedStack(int slot) {
        return (ItemStack) slot(slot).getOrDefault("Item", ItemStack.EMPTY);
    }

    public long getSlotPrice(int slot) {
        // The cast unboxes a Long, so a price stored as another number type throws a
        // ClassCastException. A missing price reads as 0.
        return (long) slot(slot).getOrDefault("Price", 0L);
    }

    public String getSlotCurrency(int slot) {
        // Has no default: null when the slot or its Currency key is missing.
        return (String) slot(slot).get("Currency");
    }

    @Override
    protected void loadAdditional(CompoundTag tag) {
        // Replaces instead of merging, so keys absent from the loaded tag are gone. The passed tag
        // object itself becomes the state.
        data = tag;
    }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        // Adds every stored key to the caller's tag, so the saved output mirrors what was last
        // loaded.
        tag.putAll(data);
    }

    @Override
    public CompoundTag getUpdateTag() {
        // Sends the full state to clients, including the owner, browse mode and all slots, so the
        // client copy can show items and prices.
        return saveWithoutMetadata();
    }

    // The stacks of the active, non-empty slots, in slot order.
    @Override
    public ChestMenu createMenu(int containerId, Inventory inventory, Player player) {
        var menu = ChestMenu.sixRows(containerId, inventory);
        int next = 0;
        // A six-row chest has 54 slots while the shop scans 64, so packing stops once 54 stocked
        // slots are placed. Example: slot 0 is inactive and slot 1 is empty, so shop slots 2, 3
        // and 4 land in menu slots 0, 1 and 2.
        for (int i = 0; i < 64 && next < 54; i++) {
            if (isSlotActive(i) && !getSlotCachedStack(i).isEmpty()) {
                // next advances only on a placement, which keeps the menu slots contiguous. The 0
                // is the state id passed along.
                menu.setItem(next++, 0, getSlotCachedStack(i));
            }
        }
        return menu;
    }
}
