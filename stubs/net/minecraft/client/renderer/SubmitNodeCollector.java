// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import org.joml.Vector3f;

public class SubmitNodeCollector {
    public final List<Vector3f> itemPositions = new ArrayList<>();
    public final List<Component> texts = new ArrayList<>();

    /**
     * Keeps only the pose's translation; Minecraft queues the item for drawing.
     */
    public void submitItem(PoseStack poseStack) { itemPositions.add(poseStack.getTranslation(new Vector3f())); }

    public void submitText(PoseStack poseStack, float x, float y, Component text, boolean dropShadow, Object mode, int light, int color,
                           int background, int outline) { texts.add(text); }
}
