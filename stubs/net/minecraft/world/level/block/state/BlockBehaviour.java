// Minecraft stand-in.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public record Properties(float destroyTime) {
        public static Properties of() { return new Properties(0); }
        /**
         * This sets only destroyTime, while Minecraft also sets the explosion resistance.
         */
        public Properties strength(float strength) { return new Properties(strength); }
    }
}
