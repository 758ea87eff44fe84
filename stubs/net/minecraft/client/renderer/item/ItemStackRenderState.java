// Minecraft stand-in.
package net.minecraft.client.renderer.item;

public class ItemStackRenderState {
    /**
     * The light, overlay and outline arguments are ignored here, unlike Minecraft, which renders
     * with them.
     */
    public void submit(com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.SubmitNodeCollector collector, int light,
                       int overlay, int outline) { collector.submitItem(poseStack); }
}
