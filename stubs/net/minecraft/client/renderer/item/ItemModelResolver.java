// Minecraft stand-in.
package net.minecraft.client.renderer.item;

public class ItemModelResolver {
    /**
     * Empty here; Minecraft fills the state from the stack.
     */
    public void updateForTopItem(ItemStackRenderState state, Object stack, Object context, Object level, Object owner, int seed) {}
}
