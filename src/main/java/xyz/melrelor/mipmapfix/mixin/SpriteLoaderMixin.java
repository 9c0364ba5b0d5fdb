package xyz.melrelor.mipmapfix.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_7766;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_7766.class)
public class SpriteLoaderMixin {
    @Redirect(
            method = "method_47663",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_3532;method_15351(I)I",
                    ordinal = 2
            ),
            require = 0,
            expect = 0
    )
    private int avoidMipmapLowering(
            int value,
            @Local(argsOnly = true) int mipLevel
    ) {
        return mipLevel;
    }
}
