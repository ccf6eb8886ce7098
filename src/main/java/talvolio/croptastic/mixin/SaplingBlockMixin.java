/*
 * Replaces the sapling's random tick with a gate. When world.method_23886() is false and light at
 * pos.method_10084() reaches saplingGrowthLight, a draw bounded by saplingGrowthFactor decides
 * whether method_10507 runs.
 */
package talvolio.croptastic.mixin;

import talvolio.croptastic.Croptastic;

import net.minecraft.class_1928;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2473.class)
public class SaplingBlockMixin {
    // Replaces the vanilla random tick with game-rule driven light and growth-rate checks
    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    protected void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        class_2473 thiz = (class_2473)(Object)this;
        if (!world.method_23886()) {
            class_1928 gameRules = world.method_8450();
            int saplingGrowthLight = gameRules.method_8356(Croptastic.SAPLING_GROWTH_LIGHT);
            int lightLevel = world.method_8314(class_1944.field_9284, pos.method_10084());
            if (lightLevel >= saplingGrowthLight) {
                int saplingGrowthFactor = gameRules.method_8356(Croptastic.SAPLING_GROWTH_FACTOR);
                // The factor rule's minimum of 1 keeps this bound positive, unlike the crop path,
                // which needs its own zero check.
                if (random.method_43048(saplingGrowthFactor) == 0) {
                    thiz.method_10507(world, pos, state, random);
                }
            }
        }
        // Cancelled unconditionally, so the vanilla sapling tick is skipped whether or not
        // method_10507 ran.
        ci.cancel();
    }
}
