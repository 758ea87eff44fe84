/*
 * Makes a shop block that opens its shop menu when used and falls back to a plain chest. It
 * becomes a chest when it is broken, or when it is used while the marketplace database has no shop
 * registered at its dimension id and block coordinates. Mining speed is controlled in
 * getDestroyProgress. The server consults the database and lets anyone break an unregistered shop.
 * For a registered shop, on the server, and always on the client, only the block entity's owner or
 * a gamemaster-level player gets any mining progress.
 */
package com.telverel.block;

import com.mojang.serialization.MapCodec;
import com.telverel.block.entity.MarketplaceShopBlockEntity;
import com.telverel.db.MarketplaceDBManager;
import com.rpgwarehouse.storage.platform.Platform;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class MarketplaceShopBlock extends BaseEntityBlock {
    /**
     * Built by simpleCodec from the properties constructor and handed out by codec().
     */
    public static final MapCodec<MarketplaceShopBlock> CODEC = simpleCodec(MarketplaceShopBlock::new);

    public MarketplaceShopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MarketplaceShopBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                              BlockHitResult hit) {
        // Only the server checks registration and opens menus; on the client the call drops
        // straight to SUCCESS.
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            String worldId = level.dimension().identifier().toString();
            // The lookup key is the dimension id plus x, y, z. With no match the shop is swapped
            // for a chest using UPDATE_ALL, so clients and neighbours see the change. FAIL is then
            // returned and no menu opens.
            if (!MarketplaceDBManager.isShopRegistered(worldId, pos.getX(), pos.getY(), pos.getZ())) {
                level.setBlock(pos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_ALL);
                serverPlayer.sendSystemMessage(
                        Component.translatable(
                                "telverel.message.shop_closed_admin"));
                return InteractionResult.FAIL;
            }
            BlockEntity be = level.getBlockEntity(pos);
            // If the block entity is missing or of another type, no menu opens but SUCCESS is
            // still returned.
            if (be instanceof MarketplaceShopBlockEntity shopBe) {
                Platform.get().openMenu(serverPlayer, shopBe);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state,
                               @Nullable BlockEntity blockEntity, ItemStack tool) {
        super.playerDestroy(level, player, pos, state, blockEntity, tool);
        // After the base handling of the break, the server puts a chest back at the position, so
        // breaking a shop leaves a chest instead of air.
        if (!level.isClientSide()) {
            level.setBlock(pos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Computed once because both the client and server branches use the same
        // owner-or-gamemaster test.
        var isAdmin = Commands.LEVEL_GAMEMASTERS.check(
                player.permissions());
        // The client does not query the database, so it only checks ownership from the synced
        // block entity. Returning 0 means no mining progress, so the block cannot be broken.
        if (player.level().isClientSide()) {
            var be = level.getBlockEntity(pos);
            if (be instanceof MarketplaceShopBlockEntity shopBe) {
                if (player.getUUID().equals(shopBe.getOwnerUuid()) || isAdmin) {
                    return super.getDestroyProgress(state, player, level, pos);
                }
            }
            return 0f;
        }
        String worldId = player.level().dimension().identifier().toString();
        // An unregistered shop breaks at normal speed for any player.
        if (!MarketplaceDBManager.isShopRegistered(worldId, pos.getX(), pos.getY(), pos.getZ())) {
            return super.getDestroyProgress(state, player, level, pos);
        }
        var be = level.getBlockEntity(pos);
        if (be instanceof MarketplaceShopBlockEntity shopBe) {
            if (player.getUUID().equals(shopBe.getOwnerUuid()) || isAdmin) {
                return super.getDestroyProgress(state, player, level, pos);
            }
        }
        // Also reached when the block entity is missing or of another type.
        return 0f;
    }
}
