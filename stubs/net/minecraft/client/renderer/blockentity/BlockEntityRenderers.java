// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderers {
    private static final java.util.HashMap<BlockEntityType, BlockEntityRendererProvider> PROVIDERS = new java.util.HashMap<>();

    public static void register(BlockEntityType type, BlockEntityRendererProvider provider) { PROVIDERS.put(type, provider); }

    /**
     * Not a Minecraft method: builds a fresh renderer per call, with partial tick 0 and a null
     * camera and overlay.
     */
    public static SubmitNodeCollector submitFrame(BlockEntity blockEntity) {
        BlockEntityRenderer renderer = PROVIDERS.get(blockEntity.getType()).create(new BlockEntityRendererProvider.Context(
                new net.minecraft.client.renderer.item.ItemModelResolver(), new net.minecraft.client.gui.Font()));
        var state = renderer.createRenderState();
        renderer.extractRenderState(blockEntity, state, 0, null, null);
        var collector = new SubmitNodeCollector();
        renderer.submit(state, new com.mojang.blaze3d.vertex.PoseStack(), collector, new net.minecraft.client.renderer.state.level.CameraRenderState());
        return collector;
    }
}
