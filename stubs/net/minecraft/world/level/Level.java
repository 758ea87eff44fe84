// Stand-in for Minecraft: one dimension's blocks, on the server or a client.
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public record Level(ResourceKey<Level> dimension, boolean isClientSide, HashMap<BlockPos, BlockState> states,
                    HashMap<BlockPos, BlockEntity> blockEntities) implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft:overworld");

    public Level(ResourceKey<Level> dimension, boolean isClientSide) { this(dimension, isClientSide, new HashMap<>(), new HashMap<>()); }
    public long getGameTime() { return 0; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            blockEntities.put(pos, block.newBlockEntity(pos, state));
            blockEntities.get(pos).setLevel(this);
        }
    }
}
