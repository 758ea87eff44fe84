package com.telverel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class MarketplaceShopTest {
    final Level server = new Level(Level.OVERWORLD, false), client = new Level(Level.OVERWORLD, true);
    final BlockPos open = new BlockPos(1, 64, 1), closed = new BlockPos(2, 64, 2);
    final UUID owner = UUID.randomUUID();
    Block shop;

    // Slots 2 to 5, 4 inactive, hold 2, 0, 4 and 5 stones at 100 a stone; clients load the update tags.
    void start(boolean browseMode) throws Exception {
        System.setProperty("telverel.db.url", "jdbc:sqlite:target/test.db");
        new TelverelMarketplace().onInitialize();
        new com.telverel.client.TelverelMarketplaceClient().onInitializeClient();
        java.sql.DriverManager.getConnection("jdbc:sqlite:target/test.db").createStatement()
                .execute("INSERT OR IGNORE INTO shops VALUES ('minecraft:overworld', 1, 64, 1)");
        shop = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get("telverel:marketplace_shop");
        var data = new CompoundTag(Map.of("Owner", owner, "BrowseMode", browseMode));
        for (int i = 2; i < 6; i++) {
            data.put("Slot" + i, new CompoundTag(Map.of("Active", i != 4, "Item", new ItemStack("stone", i == 3 ? 0 : i), "Price", 100L * i)));
        }
        for (var level : List.of(server, client)) {
            for (var pos : List.of(open, closed)) {
                level.setBlock(pos, shop.defaultBlockState(), 3);
                level.getBlockEntity(pos).load(level == client ? server.getBlockEntity(pos).getUpdateTag() : data);
            }
        }
    }

    @Test
    void useOpensARegisteredShopAndTurnsAnUnregisteredOneIntoAChest() throws Exception {
        start(false);
        var player = new ServerPlayer(server, owner, 0);
        assertEquals("SUCCESS SUCCESS FAIL", shop.useWithoutItem(null, server, open, player, null) + " "
                + shop.useWithoutItem(null, client, closed, player, null) + " " + shop.useWithoutItem(null, server, closed, player, null));
        assertEquals("[2, 5, 0] [telverel.message.shop_closed_admin[]]",
                Arrays.stream(player.menus().get(0).items()).limit(3).map(ItemStack::count).toList() + " " + player.messages());
        assertEquals(List.of(Blocks.CHEST, shop), List.of(server.getBlockState(closed).getBlock(), client.getBlockState(closed).getBlock()));
    }

    @Test
    void breakingAShopLeavesAChest() throws Exception {
        start(false);
        server.setBlock(open, Blocks.AIR.defaultBlockState(), 3);
        shop.playerDestroy(server, null, open, null, null, ItemStack.EMPTY);
        assertEquals(Blocks.CHEST, server.getBlockState(open).getBlock());
    }

    // The owner, a game master and a stranger mine the registered shop and the other, on the server and a client.
    @Test
    void onlyTheOwnerOrAGameMasterMinesARegisteredShop() throws Exception {
        start(false);
        var mined = new ArrayList<Boolean>();
        for (var level : List.of(server, client)) {
            for (var player : List.of(new ServerPlayer(level, owner, 0), new ServerPlayer(level, new UUID(0, 0), 2),
                    new ServerPlayer(level, new UUID(0, 0), 0))) {
                mined.add(shop.getDestroyProgress(null, player, level, open) > 0);
                mined.add(shop.getDestroyProgress(null, player, level, closed) > 0);
            }
        }
        assertEquals("[true, true, true, true, false, true, true, true, true, true, false, false]", mined.toString());
    }

    @Test
    void shownItemsCircleUnderTheFirstShownSlotsPrice() throws Exception {
        for (var browseMode : List.of(false, true)) {
            start(browseMode);
            var frame = BlockEntityRenderers.submitFrame(client.getBlockEntity(open));
            for (var position : frame.itemPositions) {
                assertEquals(0.25, Math.hypot(position.x - 0.5, position.z - 0.5), 1e-5);
                assertEquals(1.25, position.y, 0.05);
            }
            assertEquals(frame.items.size() + " " + frame.texts, browseMode ? "2 [telverel.gui.browse_items[]]"
                    : "2 [telverel.gui.price_billboard[§e200, telverel.currency.emerald[]], telverel.gui.bundle_details[]]");
        }
        client.setBlock(open, shop.defaultBlockState(), 3);
        assertEquals("[]", BlockEntityRenderers.submitFrame(client.getBlockEntity(open)).texts.toString());
    }
}
