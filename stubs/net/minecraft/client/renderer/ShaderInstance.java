// Plain stand-in of Minecraft 1.18.2's ShaderInstance.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
