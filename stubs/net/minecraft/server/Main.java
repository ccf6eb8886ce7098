// Stand-in for Minecraft's server: random ticks a crop and a sapling and prints how they grew.
package net.minecraft.server;

import java.util.Random;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        // Arguments set game rules here, while Minecraft's server main takes launch options
        // instead.
        for (String arg : args) {
            String[] rule = arg.split("=");
            world.method_8450().values.replace(rule[0], Integer.valueOf(rule[1]));
        }
        class_2338 cropPos = new class_2338(0, 0, 0), saplingPos = new class_2338(1, 0, 0);
        world.states.put(cropPos, new class_2302().method_9828(0));
        world.states.put(saplingPos, new class_2680(new class_2473(), 0));
        class_5819 random = new Random(1)::nextInt;
        for (int i = 0; i < 100; i++) world.states.forEach((pos, state) -> state.block().randomTick(state, world, pos, random));
        System.out.println("crop age " + world.states.get(cropPos).age() + ", sapling stage " + world.states.get(saplingPos).age());
    }
}
