// Stand-in for the game's NativeImage: ARGB pixels; the upload prints a line.
package net.minecraft;

public class class_1011 {
    final int[][] pixels;

    public class_1011(int width, int height, boolean useStb) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException(width + "x" + height);
        }
        pixels = new int[width][height];
    }

    public int method_4307() { return pixels.length; }
    public int method_4323() { return pixels[0].length; }

    public void method_4312(int level, int x, int y, int skipX, int skipY, int width, int height, boolean blur, boolean close) {
        // The game uploads to the bound texture; this stub only prints.
        System.out.println(level + ": " + width + "x" + height + " " + Integer.toHexString(pixels[skipX][skipY]));
    }
}
