// Stand-in for the GDT ad SDK (com.qq.e): the stand-in ads never download an app, so this
// listener is never asked anything.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
