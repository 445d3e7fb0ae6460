// Stand-in for the game's Component: text drawn from a translation key in the host's language, or plain.
package net.minecraft.network.chat;

import java.util.function.Supplier;
import net.minecraft.locale.Language;

public record Component(Supplier<String> text) {
    public static Component m_237115_(String key) {
        return new Component(() -> Language.get(key));
    }

    public static Component literal(String text) {
        return new Component(() -> text);
    }

    public String getString() {
        return text.get();
    }
}
