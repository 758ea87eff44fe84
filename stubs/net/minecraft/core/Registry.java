// Minecraft stand-in.
package net.minecraft.core;

public class Registry<T> extends java.util.HashMap<String, T> {
    /**
     * A repeated id silently replaces the old entry here, while Minecraft's registry throws.
     */
    public static <V, T extends V> T register(Registry<V> registry, String id, T value) { registry.put(id, value); return value; }
}
