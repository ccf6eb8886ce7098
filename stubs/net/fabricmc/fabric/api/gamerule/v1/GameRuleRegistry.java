// Stand-in for Fabric API's game rule registry.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_1928;

public class GameRuleRegistry {
    /**
     * The category is ignored here, unlike in Fabric API.
     */
    public static class_1928.class_4313<class_1928.class_4312> register(String name, class_1928.class_5198 category, class_1928.class_4312 rule) {
        class_1928.REGISTERED.put(name, rule.value());
        return new class_1928.class_4313<>(name);
    }
}
