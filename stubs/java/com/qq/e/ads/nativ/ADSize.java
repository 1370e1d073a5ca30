// Stand-in for the GDT ad SDK (com.qq.e): requested feed ad size; the blank stand-in ad keeps
// its own height.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
