// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer.CrumblingOverlay;
import net.minecraft.client.renderer.state.level.CameraRenderState;

public interface BlockEntityRenderer<T, S> {
    S createRenderState();

    /**
     * This default is empty in the stub, while Minecraft's default fills base fields such as
     * lightCoords.
     */
    default void extractRenderState(T blockEntity, S state, float partialTick, net.minecraft.world.phys.Vec3 cameraPos, CrumblingOverlay overlay) {}

    void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState cameraState);
}
