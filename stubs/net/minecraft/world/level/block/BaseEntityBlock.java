// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseEntityBlock extends Block {
    protected BaseEntityBlock(Properties properties) { super(properties); }
    protected abstract com.mojang.serialization.MapCodec<? extends BaseEntityBlock> codec();
    public abstract net.minecraft.world.level.block.entity.BlockEntity newBlockEntity(net.minecraft.core.BlockPos pos, BlockState state);
    public RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
}
