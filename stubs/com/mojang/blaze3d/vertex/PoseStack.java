// Stand-in for the game's PoseStack: what a screen draws lands here as text.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
    public final List<String> lines = new ArrayList<>();
}
