// Stand-in for utilcode's obfuscated FileUtils name (not served): hands on to the real FileUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public final class k {

    public static File g(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String h(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static ArrayList<File> k(File dir, FileFilter filter, boolean isRecursive) {
        return new ArrayList<>(FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive));
    }
}
