// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private Level level;

    public BlockEntity(BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { this.type = type; }
    public BlockEntityType<?> getType() { return type; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public void load(CompoundTag tag) { loadAdditional(tag); }
    protected void loadAdditional(CompoundTag tag) {}
    protected void saveAdditional(CompoundTag tag) {}
    public CompoundTag getUpdateTag() { return new CompoundTag(); }

    public CompoundTag saveWithoutMetadata() {
        var tag = new CompoundTag();
        saveAdditional(tag);
        return tag;
    }
}
