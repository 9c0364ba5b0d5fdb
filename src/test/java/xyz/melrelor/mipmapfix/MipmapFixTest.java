/*
 * Launches the game via Knot at mip level 1 with a 2x2 and a 1x2 sprite, and checks from captured
 * output that only the 2x2 sprite also uploads level 1.
 */
package xyz.melrelor.mipmapfix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Knot;

public class MipmapFixTest {
    public void testKeepsLevelAndGuardsSmallSprites() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Knot.main(new String[] {"1", "2x2", "1x2"});
        System.setOut(stdout);
        assert out.toString().equals("1x2 allows mip level 0\n0: 2x2 ff336699\n1: 1x1 ff336699\n0: 1x2 ff336699\n") : out;
    }
}
