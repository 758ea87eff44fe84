// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public static class Properties {
        public float destroyTime;

        public static Properties of() { return new Properties(); }
        public Properties strength(float strength) { destroyTime = strength; return this; }
    }
}
