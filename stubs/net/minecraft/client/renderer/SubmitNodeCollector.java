// Stand-in for Minecraft: keeps what a frame submits, items with the position their pose gave them.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3f;

public class SubmitNodeCollector {
    public final List<ItemStack> items = new ArrayList<>();
    public final List<Vector3f> itemPositions = new ArrayList<>();
    public final List<Component> texts = new ArrayList<>();

    public void submitItem(PoseStack poseStack, ItemStack stack) { items.add(stack); itemPositions.add(poseStack.pose().getTranslation(new Vector3f())); }

    public void submitText(PoseStack poseStack, float x, float y, Component text, boolean dropShadow,
                           net.minecraft.client.gui.Font.DisplayMode mode, int light, int color, int background, int outline) { texts.add(text); }
}
