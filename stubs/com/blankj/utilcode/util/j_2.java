// Stand-in for utilcode's obfuscated file-filter name (not served): kind 0 accepts every file.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class j_2 implements FileFilter {

    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return true;
    }
}
