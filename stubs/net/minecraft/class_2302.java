// Stand-in for Minecraft's crop block: ages 0 to 7; moisture comes from a -D property.
package net.minecraft;

public class class_2302 extends class_2248 {
    static float method_9830(class_2248 block, class_1922 world, class_2338 pos) { return Float.parseFloat(System.getProperty("moisture", "4")); }

    public int method_9827() { return 7; }

    public int method_9829(class_2680 state) { return state.age(); }

    public class_2680 method_9828(int age) { return new class_2680(this, age); }

    public void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
}
