// The example: plays the host, Minecraft and Fabric Loader, and prints what the mod does.
package example;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

public class Host {
    public static void main(String[] args) { run().forEach(System.out::println); }

    public static List<String> run() {
        new com.telverel.TelverelMarketplace().onInitialize();
        new com.telverel.client.TelverelMarketplaceClient().onInitializeClient();
        var shop = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get("telverel:marketplace_shop");
        var state = shop.defaultBlockState();
        var pos = new net.minecraft.core.BlockPos(0, 64, 0);
        Level server = new Level(false), client = new Level(true);
        UUID owner = new UUID(0, 1), stranger = new UUID(0, 2);
        var lines = new ArrayList<String>();
        // Slot 0 is inactive, slot 1 active but empty, slots 2 to 4 sell i + 1 stones at 5 * i + 5.
        var data = new CompoundTag(Map.of("Owner", owner));
        for (int i = 0; i < 5; i++) {
            data.put("Slot" + i, new CompoundTag(Map.of("Active", i > 0, "Item", new ItemStack("stone", i == 1 ? 0 : i + 1), "Price", 5L * i + 5)));
        }
        for (var level : List.of(server, client)) {
            level.setBlock(pos, state, Block.UPDATE_ALL);
            level.getBlockEntity(pos).load(level == server ? data : server.getBlockEntity(pos).getUpdateTag());
        }
        var players = List.of(new ServerPlayer(server, owner, 0), new ServerPlayer(server, stranger, 0), new ServerPlayer(server, stranger, 2));
        lines.add("mining by owner, stranger, game master " + players.stream().map(p -> shop.getDestroyProgress(state, p, server, pos)).toList());
        var frame = net.minecraft.client.renderer.blockentity.BlockEntityRenderers.submitFrame(client.getBlockEntity(pos));
        lines.add("items at " + frame.itemPositions.stream().map(p -> String.format("%.2f %.2f %.2f", p.x, p.y, p.z)).toList());
        lines.add("billboard " + frame.texts);
        var user = players.get(1);
        java.util.function.Supplier<String> block = () -> server.states().get(pos).getBlock() == Blocks.CHEST ? "a chest" : "the shop";
        lines.add("use " + shop.useWithoutItem(state, server, pos, user, null) + " " + user.messages() + " "
                + user.menus().stream().map(menu -> List.of(menu.items()).subList(0, 4)).toList() + ", then " + block.get());
        shop.playerDestroy(server, players.get(0), pos, state, server.getBlockEntity(pos), ItemStack.EMPTY);
        lines.add("break leaves " + block.get());
        return lines;
    }
}
