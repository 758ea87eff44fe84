// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack extends java.util.ArrayDeque<Matrix4f> {
    public PoseStack() { push(new Matrix4f()); }
    public void pushPose() { push(new Matrix4f(pose())); }
    public void popPose() { pop(); }
    public void translate(double x, double y, double z) { pose().translate((float) x, (float) y, (float) z); }
    public void scale(float x, float y, float z) { pose().scale(x, y, z); }
    public void mulPose(Quaternionf rotation) { pose().rotate(rotation); }
    public Matrix4f pose() { return peek(); }
}
