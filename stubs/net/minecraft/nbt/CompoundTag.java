// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds any Java object; Minecraft's CompoundTag holds only Tag values.
 */
public class CompoundTag extends HashMap<String, Object> {
    public CompoundTag(Map<String, Object> values) { super(values); }
    public CompoundTag() {}
}
