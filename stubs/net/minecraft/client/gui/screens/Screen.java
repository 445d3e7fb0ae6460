// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_ = new Font();
    protected int f_96543_;
    protected int f_96544_;
    private final List<Renderable> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected void m_7787_(Renderable widget) {
        children.add(widget);
    }

    protected void m_142416_(Renderable widget) {
        renderables.add(widget);
        children.add(widget);
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /**
     * Records only the text; position and color are ignored, whereas the game draws it on screen.
     */
    public static void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int color) {
        poseStack.lines.add(text.getString());
    }

    public void m_7333_(PoseStack poseStack) {
    }

    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(widget -> widget.m_86412_(poseStack, mouseX, mouseY, partialTick));
    }

    public boolean click(String caption) {
        return children.stream().anyMatch(widget -> widget.click(caption));
    }
}
