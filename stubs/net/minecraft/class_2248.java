// Stand-in for Minecraft's block.
package net.minecraft;

public class class_2248 {
    public void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
}
