// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<T, S extends net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState> {
    BlockEntityRenderer<T, S> create(Context context);

    record Context(net.minecraft.client.renderer.item.ItemModelResolver itemModelResolver, net.minecraft.client.gui.Font font) {}
}
