// Stand-in for the game's InputConstants.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class InputConstants {
    public static final Map<Long, Set<Integer>> HELD = new HashMap<>();

    /**
     * Key state comes only from HELD, filled by pressKey, not from the GLFW window as in the game.
     */
    public static boolean m_84830_(long window, int key) {
        return HELD.getOrDefault(window, Set.of()).contains(key);
    }

    public enum Type { KEYSYM }
}
