// Stand-in for Minecraft's sapling block: each growth advances its stage.
package net.minecraft;

public class class_2473 extends class_2248 {
    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) { world.method_8652(pos, new class_2680(this, state.age() + 1), 4); }

    public void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
}
