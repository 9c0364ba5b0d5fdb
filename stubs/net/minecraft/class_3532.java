// Stand-in for the game's MathHelper.
package net.minecraft;

public class class_3532 {
    public static int method_15351(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }
}
