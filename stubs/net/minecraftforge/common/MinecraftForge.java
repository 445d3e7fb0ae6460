// Stand-in for the loader's MinecraftForge.
package net.minecraftforge.common;

import java.util.ArrayList;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus extends ArrayList<Object> {
        /**
         * Only stores the listener: no event ever reaches it, unlike Forge's bus.
         */
        public void register(Object listener) {
            add(listener);
        }
    }
}
