// Stand-in for the game's OptionsList.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;

public class OptionsList implements Renderable {
    private final List<OptionInstance<?>> options = new ArrayList<>();

    /**
     * All arguments are ignored here, so size and layout play no part, unlike the game's list.
     */
    public OptionsList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
    }

    public void m_232528_(OptionInstance<?> option) {
        options.add(option);
    }

    public void m_232533_(OptionInstance<?>[] options) {
        this.options.addAll(List.of(options));
    }

    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        options.forEach(option -> poseStack.lines.add(option.text()));
    }

    public boolean click(String caption) {
        return options.stream().anyMatch(option -> option.click(caption));
    }
}
