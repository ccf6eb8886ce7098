// Stand-in for Fabric API's game rule factory: the rule keeps its default.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_1928.class_4312;

public class GameRuleFactory {
    public static class_4312 createIntRule(int value, int min) { return new class_4312(value); }

    public static class_4312 createIntRule(int value, int min, int max) { return new class_4312(value); }
}
