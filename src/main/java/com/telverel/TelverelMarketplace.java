/*
 * Registers the shop block and its block-entity type under one id as soon as the class loads. On
 * mod start, it opens the shop registry database through MarketplaceDBManager.init.
 */
package com.telverel;

import com.telverel.block.MarketplaceShopBlock;
import com.telverel.block.entity.MarketplaceShopBlockEntity;
import com.telverel.db.MarketplaceDBManager;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TelverelMarketplace implements ModInitializer {
    /**
     * Static registration runs on first class load, so the block is already in the registry before
     * onInitialize runs. Strength 2.5 sets the block's hardness.
     */
    public static final MarketplaceShopBlock MARKETPLACE_SHOP = Registry.register(BuiltInRegistries.BLOCK,
            "telverel:marketplace_shop", new MarketplaceShopBlock(BlockBehaviour.Properties.of().strength(2.5f)));
    /**
     * Shares the block's id in the separate block-entity registry. The client initializer reads
     * this field, which also forces these registrations to happen first.
     */
    public static final BlockEntityType<MarketplaceShopBlockEntity> MARKETPLACE_SHOP_BLOCK_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, "telverel:marketplace_shop", new BlockEntityType<>());

    @Override
    public void onInitialize() {
        // Must run before any shop lookup, because isShopRegistered uses the connection this sets.
        // A database failure here stops start-up with an IllegalStateException.
        MarketplaceDBManager.init();
    }
}
