// Plain stand-in of Minecraft 1.18.2's PoseStack (no transforms: nothing is rendered).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
