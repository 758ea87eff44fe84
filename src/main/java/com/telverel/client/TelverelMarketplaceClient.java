/*
 * On client start, links the shop block-entity type to MarketplaceShopBlockEntityRenderer. The
 * renderer's constructor serves as the provider that receives each render context.
 */
package com.telverel.client;

import com.telverel.TelverelMarketplace;
import com.telverel.client.renderer.MarketplaceShopBlockEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public class TelverelMarketplaceClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockEntityRenderers.register(TelverelMarketplace.MARKETPLACE_SHOP_BLOCK_ENTITY,
                MarketplaceShopBlockEntityRenderer::new);
    }
}
