// Stand-in for the game's Button.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public record Button(Component label, Consumer<Button> onPress) implements Renderable {
    public static Button m_253074_(Component label, Consumer<Button> onPress) {
        return new Button(label, onPress);
    }

    public Button m_252987_(int x, int y, int width, int height) {
        return this;
    }

    public Button m_253136_() {
        return this;
    }

    /**
     * Adds only the bracketed label as a text line instead of drawing the game's button.
     */
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        poseStack.lines.add("[" + label.getString() + "]");
    }

    public boolean click(String caption) {
        boolean hit = label.getString().equals(caption);
        if (hit) {
            onPress.accept(this);
        }
        return hit;
    }
}
