// Stand-in for the game's SpriteContents: mip images, upload, interpolation buffers.
package net.minecraft;

/**
 * Keeps one image per mip level, and upload shifts each coordinate and size right by that level.
 */
public class class_7764 {
    final int field_40537;
    final int field_40538;
    class_1011[] images;

    class_7764(class_1011 image) {
        field_40537 = image.method_4307();
        field_40538 = image.method_4323();
        images = new class_1011[] {image};
    }

    void method_45811(int x, int y, int frameX, int frameY, class_1011[] atlasData) {
        for (int i = 0; i < images.length; i++) {
            atlasData[i].method_4312(i, x >> i, y >> i, frameX >> i, frameY >> i, field_40537 >> i, field_40538 >> i, images.length > 1, false);
        }
    }

    class class_4728 {
        final class_1011[] buffers = new class_1011[images.length];

        class_4728() {
            for (int i = 0; i < buffers.length; i++) {
                buffers[i] = new class_1011(field_40537 >> i, field_40538 >> i, false);
            }
        }
    }
}
