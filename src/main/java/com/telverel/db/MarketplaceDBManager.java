/*
 * Holds one JDBC connection, opened by init from the telverel.db.url system property or else a
 * local SQLite file. Answers whether a shop exists at a given world id and block position by
 * querying the shops table.
 */
package com.telverel.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

// The shop registry; administrators fill it, the mod only reads it.
public final class MarketplaceDBManager {
    /**
     * Null until init runs, so calling isShopRegistered earlier throws a NullPointerException.
     */
    private static Connection connection;

    public static void init() {
        try {
            connection = DriverManager.getConnection(
                    System.getProperty("telverel.db.url", "jdbc:sqlite:telverel_marketplace.db"));
            // IF NOT EXISTS keeps repeated init calls from failing on the table. Each call still
            // opens a new connection and replaces the field.
            connection.createStatement().execute("CREATE TABLE IF NOT EXISTS shops (world_id TEXT, x INT, y INT, z INT)");
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isShopRegistered(String worldId, int x, int y, int z) {
        try (var query = connection.prepareStatement(
                "SELECT 1 FROM shops WHERE world_id = ? AND x = ? AND y = ? AND z = ?")) {
            query.setString(1, worldId);
            query.setInt(2, x);
            query.setInt(3, y);
            query.setInt(4, z);
            // True when at least one row matches, so duplicate rows change nothing.
            return query.executeQuery().next();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
