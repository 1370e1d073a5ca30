// Stand-in for the GDT ad SDK (com.qq.e): ad material types.
package com.qq.e.comm.constants;

public interface AdPatternType {
    int NATIVE_2IMAGE_2TEXT = 1;
    int NATIVE_VIDEO = 2;
}
