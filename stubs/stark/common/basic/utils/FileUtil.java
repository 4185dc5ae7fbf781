// Stand-in for the maker's file helper (not served): a file path in a folder under the app's files path.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /**
     * Makes the folder dir (e.g. "/File_Bill") under the app's files path and returns the path of
     * fileName in it.
     */
    public static String generateFilePath(String dir, String fileName) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        return new File(folder, fileName).getPath();
    }
}
