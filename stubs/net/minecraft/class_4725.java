// Stand-in for the game's MipmapGenerator: a pixel of each 2x2 block of the level before.
package net.minecraft;

import java.util.Arrays;

public class class_4725 {
    public static class_1011[] method_24102(class_1011[] images, int mipLevel) {
        class_1011[] result = new class_1011[mipLevel + 1];
        result[0] = images[0];
        boolean transparent = method_45804(result[0]);
        for (int i = 1; i <= mipLevel; i++) {
            class_1011 previous = result[i - 1];
            result[i] = new class_1011(previous.method_4307() >> 1, previous.method_4323() >> 1, false);
            int width = result[i].method_4307();
            int height = result[i].method_4323();
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // The game blends all four pixels of the block; this stub copies just the one
                    // at odd x and y.
                    result[i].pixels[x][y] = previous.pixels[2 * x + 1][2 * y + 1] | (transparent ? 0 : 0xff000000);
                }
            }
        }
        return result;
    }

    private static boolean method_45804(class_1011 image) {
        return Arrays.stream(image.pixels).flatMapToInt(Arrays::stream).anyMatch(pixel -> pixel >>> 24 == 0);
    }
}
