/*
 * Runs the example host twice against one shared in-memory SQLite database, checking output lines
 * from each run. The first run has the position unregistered; the second comes after a row for it
 * is inserted.
 */
package com.telverel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.*;

// The example's lines before (closed) and after (open) its shop is registered.
class MarketplaceShopTest {
    static List<String> closed, open;

    @BeforeAll
    static void runTheExample() throws Exception {
        // mode=memory with cache=shared lets this test's connection and the one from
        // MarketplaceDBManager.init see the same database. That database lasts only while a
        // connection to it stays open.
        var url = "jdbc:sqlite:file:shops?mode=memory&cache=shared";
        System.setProperty("telverel.db.url", url);
        // The first run's onInitialize creates the shops table, which the INSERT below needs. Each
        // run opens its own connection.
        closed = example.Host.run();
        // Matches the host's shop at 0, 64, 0 in its overworld level.
        java.sql.DriverManager.getConnection(url).createStatement().execute("INSERT INTO shops VALUES ('minecraft:overworld', 0, 64, 0)");
        open = example.Host.run();
    }

    @Test
    void useOpensARegisteredShopAndTurnsAnUnregisteredOneIntoAChest() {
        assertEquals("use FAIL [telverel.message.shop_closed_admin[]] [], then a chest", closed.get(3));
        assertEquals("use SUCCESS [] [[3 stone, 4 stone, 5 stone, 0 minecraft:air]], then the shop", open.get(3));
    }

    @Test
    void breakingAShopLeavesAChest() {
        assertEquals("break leaves a chest", open.get(4));
    }

    @Test
    void onlyTheOwnerOrAGameMasterMinesARegisteredShop() {
        var line = "mining by owner, stranger, game master [0.013333334, %s, 0.013333334]";
        // 0.013333334 is 1 / 2.5 / 30 from Block.getDestroyProgress with hardness 2.5. Once the
        // shop is registered, only the stranger's progress drops to 0.
        assertEquals(List.of(line.formatted(0.013333334f), line.formatted(0f)), List.of(closed.get(0), open.get(0)));
    }

    @Test
    void shownItemsCircleUnderTheFirstShownSlotsPrice() {
        // The three items come from slots 2 to 4. The price 15 is slot 2's, 5 * 2 + 5.
        assertEquals(List.of("items at [0.75 1.25 0.50, 0.38 1.28 0.72, 0.38 1.29 0.28]",
                "billboard [telverel.gui.price_billboard[§e15, telverel.currency.emerald[]], telverel.gui.bundle_details[]]"), open.subList(1, 3));
    }
}
