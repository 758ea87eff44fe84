// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public record Level(ResourceKey<Level> dimension, boolean isClientSide, HashMap<BlockPos, BlockState> states,
                    HashMap<BlockPos, BlockEntity> blockEntities) implements BlockGetter {
    public Level(boolean isClientSide) { this(new ResourceKey<>("minecraft:overworld"), isClientSide, new HashMap<>(), new HashMap<>()); }
    /**
     * Always 0 here; a real level's time advances each tick.
     */
    public long getGameTime() { return 0; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Flags are ignored and nothing reaches clients, unlike Minecraft.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            blockEntities.put(pos, block.newBlockEntity(pos, state));
            blockEntities.get(pos).level = this;
        }
    }
}
