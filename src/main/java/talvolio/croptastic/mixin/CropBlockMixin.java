/*
 * Replaces the crop block's random tick. A crop below its maximum age grows exactly one stage, and
 * only when light meets cropGrowthLight and a random draw succeeds; the draw's bound shrinks as
 * moisture rises.
 */
package talvolio.croptastic.mixin;

import talvolio.croptastic.Croptastic;

import net.minecraft.class_1922;
import net.minecraft.class_1928;
import net.minecraft.class_1944;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2302.class)
public class CropBlockMixin {
    @Shadow
    private static float method_9830(class_2248 block, class_1922 world, class_2338 pos) { throw new AssertionError(); }

    // Replaces the vanilla random tick with game-rule driven light and growth-rate checks
    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    protected void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not a static subtype of the
        // target; at runtime this is the crop instance.
        class_2302 thiz = (class_2302)(Object)this;
        int age = thiz.method_9829(state);
        if (age < thiz.method_9827() && !world.method_23886()) {
            class_1928 gameRules = world.method_8450();
            int cropGrowthLight = gameRules.method_8356(Croptastic.CROP_GROWTH_LIGHT);
            int lightLevel = world.method_8314(class_1944.field_9284, pos);
            if (lightLevel >= cropGrowthLight) {
                int cropGrowthFactor = gameRules.method_8356(Croptastic.CROP_GROWTH_FACTOR);
                int availableMoisture = (int)method_9830(thiz, world, pos);
                // The bound uses integer division: factor 25 with moisture 4 gives 25/4+1 = 7. The
                // zero check prevents division by zero, and moisture below 1 truncates to 0, so no
                // growth happens.
                if (availableMoisture != 0 && random.method_43048(cropGrowthFactor / availableMoisture + 1) == 0) {
                    world.method_8652(pos, thiz.method_9828(age + 1), 2);
                }
            }
        }
        // Cancels on every path, so the vanilla tick never runs, even when nothing grew.
        ci.cancel();
    }
}
