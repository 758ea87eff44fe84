// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import net.minecraft.world.item.*;

public class ItemModelResolver {
    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context,
                                 net.minecraft.world.level.Level level, Object owner, int seed) {
        state.stack = stack;
    }
}
