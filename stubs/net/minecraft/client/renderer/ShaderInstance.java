// Plain stand-in of Minecraft 1.18.2's ShaderInstance (no shaders are compiled).
package net.minecraft.client.renderer;

public class ShaderInstance {
    private final String name;

    public ShaderInstance(String name) {
        this.name = name;
    }
}
