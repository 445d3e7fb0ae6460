// Stand-in for the game's Renderable: a widget that draws itself and is clicked by its caption.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Renderable {
    void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick);

    boolean click(String caption);
}
