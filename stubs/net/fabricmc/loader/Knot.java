// Stand-in for Fabric Loader: loads the mods with their mixins, then the server.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
    static final Knot LOADER = new Knot();
    static IMixinTransformer transformer;

    Knot() { super(Knot.class.getClassLoader()); }

    public static void main(String[] args) throws Exception {
        System.setProperty("mixin.service", Service.class.getName());
        MixinBootstrap.init();
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        List<Mod> mods = new ArrayList<>();
        for (var url : Collections.list(LOADER.getResources("fabric.mod.json"))) {
            try (var in = new InputStreamReader(url.openStream())) { mods.add(new Gson().fromJson(in, Mod.class)); }
        }
        // Here each mod's mixins must be a list of config names, while Fabric Loader also accepts
        // config objects and mods that have none.
        for (Mod mod : mods) mod.mixins.forEach(Mixins::addConfiguration);
        for (Mod mod : mods) {
            // Each mod here must have a main list of class-name strings, while Fabric Loader also
            // allows mods without one and object entries. Fabric Loader also calls these
            // initializers from within the game's own startup rather than before its main method.
            for (String name : mod.entrypoints.get("main")) ((ModInitializer) LOADER.loadClass(name).getConstructor().newInstance()).onInitialize();
        }
        LOADER.loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in != null) return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        throw new ClassNotFoundException(name);
    }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (findLoadedClass(name) != null || name.matches("(javax?|jdk|sun|com\\.google|org\\.(objectweb|spongepowered|slf4j)|net\\.fabricmc\\.(api|loader))\\..*")) return super.loadClass(name, resolve);
        byte[] b = transformer.transformClassBytes(name, name, bytes(name));
        return defineClass(name, b, 0, b.length);
    }

    static class Mod {
        Map<String, List<String>> entrypoints;
        List<String> mixins;
    }

    record Key(String name) implements IPropertyKey {}

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        final Map<IPropertyKey, Object> properties = new HashMap<>();

        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }

        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    }
}
