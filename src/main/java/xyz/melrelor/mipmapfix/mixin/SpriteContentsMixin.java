package xyz.melrelor.mipmapfix.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1011;
import net.minecraft.class_7764;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_7764.class, priority = 990)
public class SpriteContentsMixin {
    @Shadow @Final private int field_40537;

    @Shadow @Final private int field_40538;

    @Inject(
            method = "method_45811",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1011;method_4312(IIIIIIIZZ)V",
                    ordinal = 0,
                    shift = At.Shift.BEFORE
            ),
            cancellable = true
    )
    private void skipUploadIfInvalidMipLevel(
            int x, int y, int frameX, int frameY, class_1011[] atlasData, CallbackInfo ci,
            @Local(ordinal = 4) int mipLevel
    ) {
        // MipmapFix checks
        if ((this.field_40537 >> mipLevel <= 0) || (this.field_40538 >> mipLevel <= 0)) {
            // Skips processing this mip layer
            ci.cancel();
        }
    }

    @Mixin(targets = "net/minecraft/class_7764$class_4728")
    public static class InterpolationDataMixin {
        @WrapOperation(
                method = "<init>",
                at = @At(
                        value = "NEW",
                        target = "(IIZ)Lnet/minecraft/class_1011;"
                )
        )
        private class_1011 guardFromInvalidTexSize(int width, int height, boolean useCalloc, Operation<class_1011> original) {
            // Prevents the game from crashing
            return original.call(Math.max(width, 1), Math.max(height, 1), useCalloc);
        }
    }
}
