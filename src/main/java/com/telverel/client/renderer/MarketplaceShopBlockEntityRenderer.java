/*
 * Draws a shop's listed items floating above the block, with a text billboard showing either a
 * price or a browse prompt. extractRenderState runs first and copies everything from the block
 * entity into a reusable ShopRenderState: item models, animation time, mode and text lines. submit
 * then works only from that state. A single item bobs and spins at the centre, while several items
 * orbit in a circle. The text lines are turned to face the camera in submitFloatingText.
 */
package com.telverel.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.telverel.block.entity.MarketplaceShopBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class MarketplaceShopBlockEntityRenderer
        implements BlockEntityRenderer<MarketplaceShopBlockEntity, MarketplaceShopBlockEntityRenderer.ShopRenderState> {

    /**
     * Instances are reused across frames, so extractRenderState has to reset the list and both
     * lines every time.
     */
    public static class ShopRenderState extends BlockEntityRenderState {
        public final List<ItemStackRenderState> items = new ArrayList<>();
        public float time;
        public boolean browseMode;
        public Component line1;
        public Component line2;
    }

    private final ItemModelResolver itemModelResolver;
    private final Font font;

    public MarketplaceShopBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
        this.font = context.font();
    }

    @Override
    public ShopRenderState createRenderState() {
        return new ShopRenderState();
    }

    @Override
    public void extractRenderState(MarketplaceShopBlockEntity blockEntity, ShopRenderState state,
                                    float partialTick, Vec3 cameraPos,
                                    ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, partialTick, cameraPos, crumblingOverlay);
        // Without this reset, items and text from an earlier extraction would still be drawn.
        state.items.clear();
        state.line1 = null;
        state.line2 = null;
        // With no level the list stays empty, so submit draws nothing.
        if (blockEntity.getLevel() == null) return;

        int firstShown = -1;
        // Scans a fixed 64 slots and skips inactive or empty ones. firstShown records the first
        // slot drawn; for example, with slots 3 and 7 active it is 3.
        for (int i = 0; i < 64; i++) {
            if (!blockEntity.isSlotActive(i)) continue;
            ItemStack stack = blockEntity.getSlotCachedStack(i);
            if (stack.isEmpty()) continue;
            if (firstShown < 0) firstShown = i;

            var itemState = new ItemStackRenderState();
            itemModelResolver.updateForTopItem(itemState, stack, ItemDisplayContext.GROUND,
                blockEntity.getLevel(), null, 0);
            state.items.add(itemState);
        }

        // time and browseMode may keep older values here, but submit returns early on an empty
        // list and never reads them.
        if (state.items.isEmpty()) return;

        // Adding partialTick gives a fractional tick count so the motion stays smooth between game
        // ticks.
        state.time = blockEntity.getLevel().getGameTime() + partialTick;
        state.browseMode = blockEntity.isBrowseMode();

        if (state.browseMode) {
            state.line1 = Component.translatable("telverel.gui.browse_items");
        } else {
            // Price and currency are read from the first slot that is shown.
            long price = blockEntity.getSlotPrice(firstShown);
            String currency = blockEntity.getSlotCurrency(firstShown);
            // A null currency falls back to emerald. Lowercasing makes "EMERALD" map to the key
            // telverel.currency.emerald.
            String displayCurrency = currency != null ? currency.toLowerCase() : "emerald";
            Component currencyComp = Component.translatable(
                "telverel.currency." + displayCurrency);
            // The §e prefix is the legacy formatting code that colours the price number yellow.
            state.line1 = Component.translatable("telverel.gui.price_billboard",
                "§e" + price, currencyComp);
            state.line2 = Component.translatable("telverel.gui.bundle_details");
        }
    }

    @Override
    public void submit(ShopRenderState state, PoseStack poseStack,
                       SubmitNodeCollector collector, CameraRenderState cameraState) {
        int activeCount = state.items.size();
        if (activeCount == 0) return;

        float time = state.time;
        // The spin is 0.04 radians per tick, so one full turn takes about 2π / 0.04 ≈ 157 ticks.
        float baseAngle = time * 0.04f;

        if (activeCount == 1) {
            var itemState = state.items.get(0);
            // The item bobs between 1.20 and 1.30 blocks above the block origin.
            double py = 1.25 + Math.sin(time * 0.1f) * 0.05;
            poseStack.pushPose();
            poseStack.translate(0.5, py, 0.5);
            poseStack.mulPose(Axis.YP.rotation(baseAngle));
            poseStack.scale(0.5f, 0.5f, 0.5f);
            itemState.submit(poseStack, collector, state.lightCoords,
                OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        } else {
            // The orbit widens to 0.35 blocks when there are more than four items; otherwise it is
            // 0.25.
            double radius = activeCount > 4 ? 0.35 : 0.25;
            for (int i = 0; i < activeCount; i++) {
                var itemState = state.items.get(i);
                // Items are spaced evenly around the circle; with 3 items the offsets are 0, 2π/3
                // and 4π/3. Adding i to the bob phase and the spin keeps the items out of step
                // with each other.
                double angle = baseAngle + i * (2 * Math.PI / activeCount);
                double px = 0.5 + Math.cos(angle) * radius;
                double py = 1.25 + Math.sin(time * 0.1f + i) * 0.04;
                double pz = 0.5 + Math.sin(angle) * radius;
                poseStack.pushPose();
                poseStack.translate(px, py, pz);
                poseStack.mulPose(Axis.YP.rotation(baseAngle + i));
                poseStack.scale(0.4f, 0.4f, 0.4f);
                itemState.submit(poseStack, collector, state.lightCoords,
                    OverlayTexture.NO_OVERLAY, 0);
                poseStack.popPose();
            }
        }

        // Floating text billboard
        float textY = 1.65f + (float) Math.sin(time * 0.1f) * 0.03f;
        // Browse mode shows one centred line. Otherwise line1 sits 0.06 above the centre and line2
        // 0.06 below it, both in opaque orange.
        if (state.browseMode && state.line1 != null) {
            submitFloatingText(poseStack, collector, cameraState, state.line1,
                0.5f, textY, 0.5f, 0xFFFFA500, state.lightCoords);
        } else {
            if (state.line1 != null) {
                submitFloatingText(poseStack, collector, cameraState, state.line1,
                    0.5f, textY + 0.06f, 0.5f, 0xFFFFA500, state.lightCoords);
            }
            if (state.line2 != null) {
                submitFloatingText(poseStack, collector, cameraState, state.line2,
                    0.5f, textY - 0.06f, 0.5f, 0xFFFFA500, state.lightCoords);
            }
        }
    }

    private void submitFloatingText(PoseStack poseStack, SubmitNodeCollector collector,
                                     CameraRenderState cameraState, Component text,
                                     float x, float y, float z, int color, int lightCoords) {
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        // Applying the camera orientation makes the text face the viewer from any angle.
        poseStack.mulPose(cameraState.orientation);
        // One font unit becomes 0.02 blocks. Negating x and y flips the font's downward,
        // left-to-right coordinates into world space.
        poseStack.scale(-0.02f, -0.02f, 0.02f);
        // Shifting by half the text width centres the text on x. The 0x40000000 background draws
        // it over translucent black.
        float textX = -font.width(text) / 2f;
        collector.submitText(poseStack, textX, 0, text.getVisualOrderText(),
            false, Font.DisplayMode.NORMAL, lightCoords, color, 0x40000000, 0);
        poseStack.popPose();
    }
}
