// Stand-in for Minecraft's server world: light and night come from -D properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 implements class_1922 {
    public final Map<class_2338, class_2680> states = new HashMap<>();
    private final class_1928 rules = new class_1928();

    public boolean method_23886() { return Boolean.getBoolean("night"); }

    public class_1928 method_8450() { return rules; }

    public int method_8314(class_1944 type, class_2338 pos) { return Integer.getInteger("light", 15); }

    /**
     * The flags are ignored here, unlike in Minecraft, where they choose block updates.
     */
    public void method_8652(class_2338 pos, class_2680 state, int flags) { states.put(pos, state); }
}
