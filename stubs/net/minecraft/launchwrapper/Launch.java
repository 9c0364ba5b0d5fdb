// Stand-in for LaunchWrapper's Launch: sponge-mixin's property service keeps Mixin's properties here.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
    public static Map<String, Object> blackboard = new HashMap<>();
}

class LaunchClassLoader {
}
