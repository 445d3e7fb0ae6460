// Stand-in for the game's Language.
package net.minecraft.locale;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /**
     * Not in the game's Language: merges a JSON resource into one static table.
     */
    public static void load(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            TRANSLATIONS.putAll(new Gson().fromJson(reader, Map.class));
        }
    }

    public static String get(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
