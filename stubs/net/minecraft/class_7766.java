// Stand-in for the game's SpriteLoader: stitching, and main, the game's start.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * main reads the requested mip level, then WxH sizes. It caps the level at the floor log2 of the
 * smallest sprite side, then mips and uploads each sprite.
 */
public class class_7766 {
    int method_47663(List<class_7764> sprites, int mipLevel) {
        int smallest = Integer.MAX_VALUE;
        for (class_7764 sprite : sprites) {
            int side = Math.min(sprite.field_40537, sprite.field_40538);
            if (class_3532.method_15351(side) < mipLevel) {
                System.out.println(sprite.field_40537 + "x" + sprite.field_40538 + " allows mip level " + class_3532.method_15351(side));
            }
            smallest = Math.min(smallest, side);
        }
        return Math.min(mipLevel, class_3532.method_15351(smallest));
    }

    public static void main(String[] args) {
        List<class_7764> sprites = new ArrayList<>();
        for (int a = 1; a < args.length; a++) {
            String[] size = args[a].split("x");
            class_1011 image = new class_1011(Integer.parseInt(size[0]), Integer.parseInt(size[1]), false);
            Arrays.stream(image.pixels).forEach(column -> Arrays.fill(column, 0xff336699));
            sprites.add(new class_7764(image));
        }
        int level = new class_7766().method_47663(sprites, Integer.parseInt(args[0]));
        for (class_7764 sprite : sprites) {
            sprite.images = class_4725.method_24102(sprite.images, level);
            sprite.new class_4728();
            sprite.method_45811(0, 0, 0, 0, sprite.images);
        }
    }
}
