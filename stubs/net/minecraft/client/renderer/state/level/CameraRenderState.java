// Minecraft stand-in.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState { public final org.joml.Quaternionf orientation = new org.joml.Quaternionf(); }
