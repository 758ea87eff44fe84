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
import org.junit.jupiter.api.*;

class MarketplaceShopTest {
    final Level server = new Level(false), client = new Level(true);
    final BlockPos open = new BlockPos(1, 64, 1), closed = new BlockPos(2, 64, 2);
    final UUID owner = new UUID(0, 1), stranger = new UUID(0, 2);
    Block shop;

    // Slots 2 to 6 sell i stones at 100 * i, none in 3, 4 inactive; clients load the update tags.
    @BeforeEach
    void start() throws Exception {
        System.setProperty("telverel.db.url", "jdbc:sqlite:target/test.db");
        new TelverelMarketplace().onInitialize();
        new com.telverel.client.TelverelMarketplaceClient().onInitializeClient();
        java.sql.DriverManager.getConnection("jdbc:sqlite:target/test.db").createStatement()
                .execute("INSERT OR IGNORE INTO shops VALUES ('minecraft:overworld', 1, 64, 1)");
        shop = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get("telverel:marketplace_shop");
        var data = new CompoundTag(Map.of("Owner", owner));
        for (int i = 2; i < 7; i++) {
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
    void useOpensARegisteredShopAndTurnsAnUnregisteredOneIntoAChest() {
        var player = new ServerPlayer(server, owner, 0);
        assertEquals("SUCCESS FAIL [2, 5, 6, 0] [telverel.message.shop_closed_admin[]] " + Blocks.CHEST,
                shop.useWithoutItem(null, server, open, player, null) + " " + shop.useWithoutItem(null, server, closed, player, null) + " "
                + Arrays.stream(player.menus().get(0).items()).limit(4).map(ItemStack::count).toList() + " " + player.messages()
                + " " + server.states().get(closed).getBlock());
    }

    @Test
    void breakingAShopLeavesAChest() {
        shop.playerDestroy(server, null, open, null, null, ItemStack.EMPTY);
        assertEquals(Blocks.CHEST, server.states().get(open).getBlock());
    }

    // Server: owner, game master, stranger; client: owner, stranger; each at both shops.
    @Test
    void onlyTheOwnerOrAGameMasterMinesARegisteredShop() {
        var mined = new ArrayList<Boolean>();
        for (var player : List.of(new ServerPlayer(server, owner, 0), new ServerPlayer(server, stranger, 2), new ServerPlayer(server, stranger, 0),
                new ServerPlayer(client, owner, 0), new ServerPlayer(client, stranger, 0))) {
            mined.add(shop.getDestroyProgress(null, player, player.level(), open) > 0);
            mined.add(shop.getDestroyProgress(null, player, player.level(), closed) > 0);
        }
        assertEquals("[true, true, true, true, false, true, true, true, false, false]", mined.toString());
    }

    @Test
    void shownItemsCircleUnderTheFirstShownSlotsPrice() {
        var frame = BlockEntityRenderers.submitFrame(client.getBlockEntity(open));
        for (var position : frame.itemPositions) {
            assertEquals(0.25, Math.hypot(position.x - 0.5, position.z - 0.5), 1e-5);
            assertEquals(1.25, position.y, 0.05);
        }
        var browsing = server.getBlockEntity(open).getUpdateTag();
        browsing.put("BrowseMode", true);
        client.getBlockEntity(open).load(browsing);
        client.getBlockEntity(closed).load(new CompoundTag());
        assertEquals("3 [telverel.gui.price_billboard[§e200, telverel.currency.emerald[]], telverel.gui.bundle_details[]] "
                + "[telverel.gui.browse_items[]] []", frame.itemPositions.size() + " " + frame.texts + " "
                + BlockEntityRenderers.submitFrame(client.getBlockEntity(open)).texts + " " + BlockEntityRenderers.submitFrame(client.getBlockEntity(closed)).texts);
    }
}
