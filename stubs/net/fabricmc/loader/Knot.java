// Stand-in for Fabric Loader: a Mixin service that applies the mod's mixins and starts the game.
package net.fabricmc.loader;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Boots Mixin with itself as the service, adds one config, switches to the default phase, then
 * runs the game's main through a class loader. That loader sends only net.minecraft and Mixin
 * synthetic classes through the transformer, and has Mixin generate the bytes when no class file
 * exists. wire and offer must have stored the phase consumer and the transformer before main uses
 * them.
 */
public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider {
    static final ClassLoader KNOT = Knot.class.getClassLoader();
    static IConsumer<Phase> phase;
    static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        System.setProperty("mixin.service", Knot.class.getName());
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        Mixins.addConfiguration("mipmapfix.mixins.json");
        phase.accept(Phase.DEFAULT);
        ClassLoader game = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (!name.startsWith("net.minecraft.") && !name.startsWith("org.spongepowered.asm.synthetic.")) {
                    return KNOT.loadClass(name);
                }
                byte[] bytes;
                try {
                    bytes = transformer.transformClassBytes(name, name, read(name));
                } catch (IOException e) { // no class file: Mixin makes it
                    bytes = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
                }
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        game.loadClass("net.minecraft.class_7766").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    static byte[] read(String name) throws IOException {
        try (InputStream in = KNOT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new FileNotFoundException(name);
            }
            return in.readAllBytes();
        }
    }

    public void wire(Phase initial, IConsumer<Phase> consumer) {
        phase = consumer;
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
    }

    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return KNOT.getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(read(name)).accept(node, flags);
        return node;
    }
}
