package xyz.melrelor.mipmapfix.mixin;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import net.minecraft.class_1011;
import net.minecraft.class_3532;
import net.minecraft.class_4725;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(value = class_4725.class, priority = 990)
public abstract class MipmapGeneratorMixin {
    @Inject(
            method = "method_24102",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_4725;method_45804(Lnet/minecraft/class_1011;)Z",
                    shift = At.Shift.AFTER
            )
    )
    private static void kilt$getMaxMipLevel(
            class_1011[] images,
            int mipLevel,
            CallbackInfoReturnable<class_1011[]> cir,
            @Local(ordinal = 1) class_1011[] nativeImages,
            @Share("maxMipLevel") LocalIntRef maxMipLevel
    ) {
        maxMipLevel.set(
                Math.min(
                        class_3532.method_15351(Math.max(1, nativeImages[0].method_4307())),
                        class_3532.method_15351(Math.max(1, nativeImages[0].method_4323()))
                )
        );
    }

    @ModifyArgs(
            method = "method_24102",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1011;<init>(IIZ)V"
            )
    )
    private static void kilt$guardFromInvalidTexSize(Args args) {
        // Prevents crashing
        args.set(0, Math.max(1, args.get(0)));
        args.set(1, Math.max(1, args.get(1)));
    }

    @ModifyExpressionValue(
            method = "method_24102",
            at = @At("MIXINEXTRAS:EXPRESSION"),
            expect = 0,
            require = 0
    )
    @Definitions({
            @Definition(id = "x", local = @Local(type = int.class, ordinal = 4)),
            @Definition(id = "width", local = @Local(type = int.class, ordinal = 2))
    })
    @Expression("x < width")
    private static boolean kilt$avoidBlendingPixelsIfInvalidMip(
            boolean original,
            @Local(ordinal = 1) int currentMipLevel,
            @Share("maxMipLevel") LocalIntRef maxMipLevel
    ) {
        if (currentMipLevel > maxMipLevel.get()) {
            return false;
        }

        return original;
    }
}
