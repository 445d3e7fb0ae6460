// Stand-in for the game's OptionInstance.
package net.minecraft.client;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.OptionEnum;

public class OptionInstance<T> {
    private final Component caption;
    private final BiFunction<Component, T, Component> toString;
    private final List<T> values;
    private final Consumer<T> onValueUpdate;
    private T value;

    public OptionInstance(String caption, Object tooltip, BiFunction<Component, T, Component> toString, Enum<T> values, T value, Consumer<T> onValueUpdate) {
        this.caption = Component.m_237115_(caption);
        this.toString = toString;
        this.values = values.values();
        this.value = value;
        this.onValueUpdate = onValueUpdate;
    }

    public static Object m_231498_() {
        return null;
    }

    public static <T extends OptionEnum> BiFunction<Component, T, Component> m_231546_() {
        return (caption, value) -> Component.m_237115_(value.m_35968_());
    }

    public static OptionInstance<Boolean> m_231525_(String caption, boolean value) {
        return new OptionInstance<>(caption, null, (c, on) -> Component.literal(on ? "ON" : "OFF"), new Enum<>(List.of(true, false), null), value, on -> {
        });
    }

    public T m_231551_() {
        return value;
    }

    public String text() {
        return caption.getString() + ": " + toString.apply(caption, value).getString();
    }

    /**
     * Not part of the game's OptionInstance: it stands in for pressing the option's button,
     * stepping to the next value, wrapping from last to first, and calling onValueUpdate.
     */
    public boolean click(String caption) {
        boolean hit = this.caption.getString().equals(caption);
        if (hit) {
            value = values.get((values.indexOf(value) + 1) % values.size());
            onValueUpdate.accept(value);
        }
        return hit;
    }

    public record Enum<T>(List<T> values, Codec<T> codec) {
    }
}
