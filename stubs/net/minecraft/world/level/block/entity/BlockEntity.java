// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class BlockEntity {
    private final BlockEntityType<?> type;
    public Level level;

    /**
     * The position and state are dropped here, while Minecraft's BlockEntity keeps both.
     */
    public BlockEntity(BlockEntityType<?> type, Object pos, Object state) { this.type = type; }
    public BlockEntityType<?> getType() { return type; }
    public Level getLevel() { return level; }
    public void load(CompoundTag tag) { loadAdditional(tag); }
    protected void loadAdditional(CompoundTag tag) {}
    protected void saveAdditional(CompoundTag tag) {}
    public CompoundTag getUpdateTag() { return new CompoundTag(); }
    public CompoundTag saveWithoutMetadata() { var tag = new CompoundTag(); saveAdditional(tag); return tag; }
}
