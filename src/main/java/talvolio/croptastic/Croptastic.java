/*
 * Registers four integer game rules that the two block mixins read on every random tick: a minimum
 * light level and a growth factor for crops, and the same pair for saplings. Registration runs in
 * the static field initializers, so it happens as soon as this mod initializer class is loaded.
 */
package talvolio.croptastic;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Croptastic implements ModInitializer {
    public static final String MOD_ID = "croptastic";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Defaults to 9 and is bounded to 0 through 15. The crop mixin compares it with the light
     * level at the crop's own position.
     */
    public static final class_1928.class_4313<class_1928.class_4312> CROP_GROWTH_LIGHT = GameRuleRegistry.register(
            "cropGrowthLight",
            class_1928.class_5198.field_24098,
            GameRuleFactory.createIntRule(9, 0, 15)
    );

    public static final class_1928.class_4313<class_1928.class_4312> CROP_GROWTH_FACTOR = GameRuleRegistry.register(
            "cropGrowthFactor",
            class_1928.class_5198.field_24098,
            GameRuleFactory.createIntRule(25, 1)
    );

    public static final class_1928.class_4313<class_1928.class_4312> SAPLING_GROWTH_LIGHT = GameRuleRegistry.register(
            "saplingGrowthLight",
            class_1928.class_5198.field_24098,
            GameRuleFactory.createIntRule(9, 0, 15)
    );

    public static final class_1928.class_4313<class_1928.class_4312> SAPLING_GROWTH_FACTOR = GameRuleRegistry.register(
            "saplingGrowthFactor",
            class_1928.class_5198.field_24098,
            GameRuleFactory.createIntRule(7, 1)
    );

    /**
     * Nothing is needed here, because loading the class has already registered every rule through
     * its static fields.
     */
    @Override
    public void onInitialize() {}
}
