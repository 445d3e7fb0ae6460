// Stand-in for the game's ByIdMap.
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    /**
     * The strategy is ignored: indexes always wrap, as the game's WRAP strategy does.
     */
    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> id, T[] values, OutOfBoundsStrategy strategy) {
        T[] byId = values.clone();
        for (T value : values) {
            byId[id.applyAsInt(value)] = value;
        }
        return i -> byId[Math.floorMod(i, byId.length)];
    }

    public enum OutOfBoundsStrategy { WRAP }
}
