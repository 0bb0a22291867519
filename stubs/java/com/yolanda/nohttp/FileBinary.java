// Stand-in for the NoHttp library (com.yolanda.nohttp 1.0.x): a file sent as a multipart part.
package com.yolanda.nohttp;

import java.io.File;

public class FileBinary {
    public final File file;

    public FileBinary(File file) {
        this.file = file;
    }
}
