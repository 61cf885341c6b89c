/*
 * Deletes a file at a given path and returns whether it was removed; false comes back both when
 * nothing exists at the path and when the delete call fails. A static block asks for the external
 * storage directory once, when the class loads.
 */
package app.file;

import android.os.Environment;

import java.io.File;

/**
 * 文件操作工具类
 */
public class FileUtils {
    static {
        Environment.getExternalStorageDirectory();
    }

    /**
     * 删除
     * @return true:删除成功 false:删除失败
     */
    public static boolean deleteFile(String path) {
        boolean isSuccess = false;
        File file = new File(path);
        if (file.exists()) {
            isSuccess = file.delete();
        }
        return isSuccess;
    }
}
