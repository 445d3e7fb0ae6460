// Stand-in for the loader's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext current;
    public final Map<Class<?>, Supplier<?>> extensionPoints = new LinkedHashMap<>();
    public final Map<ModConfig.Type, ForgeConfigSpec> configs = new LinkedHashMap<>();

    public static ModLoadingContext get() {
        return current;
    }

    /**
     * Not in Forge: it stands in for the loader, making a fresh current context before building
     * the mod.
     */
    public static <T> T construct(Supplier<T> mod) {
        current = new ModLoadingContext();
        return mod.get();
    }

    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> extension) {
        extensionPoints.put(type, extension);
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(type, spec);
    }
}
