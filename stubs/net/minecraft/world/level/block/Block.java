// Minecraft stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    private final float destroyTime;

    public Block(Properties properties) { destroyTime = properties.destroyTime(); }
    protected static <B> MapCodec<B> simpleCodec(java.util.function.Function<Properties, B> factory) { return new MapCodec<>(); }
    public BlockState defaultBlockState() { return new BlockState(this); }
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                            net.minecraft.world.phys.BlockHitResult hit) { return InteractionResult.PASS; }
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity,
                              net.minecraft.world.item.ItemStack tool) {}

    /**
     * Ignores the player; Minecraft scales by their dig speed and divides by 100, not 30, without
     * a needed tool.
     */
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) { return 1 / destroyTime / 30; }
}
