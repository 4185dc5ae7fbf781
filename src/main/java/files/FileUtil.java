package files;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * File reads for the log upload.
 */
public final class FileUtil {

    /** The text of dir/fileName, or null when it cannot be read. */
    public static String readFile(String dir, String fileName) {
        return FileIOUtils.readFile2String(new File(dir, fileName));
    }
}
