// Stand-in for Minecraft's game rules: a world holds the rules registered before it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final Map<String, Integer> REGISTERED = new HashMap<>();
    public final Map<String, Integer> values = new HashMap<>(REGISTERED);

    public int method_8356(class_4313<class_4312> key) { return values.get(key.name()); }

    public record class_4313<T>(String name) {}

    public record class_4312(int value) {}

    public enum class_5198 { field_24098 }
}
