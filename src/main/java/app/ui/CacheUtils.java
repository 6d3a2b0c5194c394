/*
 * Measures, formats and clears the app's internal and external cache folders. getCacheSize adds up
 * both trees with getFolderSize and turns the byte count into a short string with formatSize. The
 * clear methods empty each cache root through deleteChildren, which hands every entry to
 * deleteRecursively. External storage is only touched when its state reports mounted.
 */
package app.ui;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 缓存清理工具类
 * clearInternalCache(context);清理该应用所有内部缓存，即/data/data/packageName/cache/ 目录
 * clearExternalCache(context); 清理该应用所有外部缓存，即/sdcard/android/data/packageName/cache/ 目录
 */
public class CacheUtils {

    /**
     * Rebuilt on every formatSize call, so it carries nothing between calls.
     */
    private static DecimalFormat decimalFormat;

    /**
     * 本应用内部缓存的路径为/data/data/packageName/cache/
     */
    public static void clearInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    /**
     * 清理外部缓存，即sdcard/Android/data/packageName/cache/文件夹
     */
    public static void clearExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //如果sdcard正常挂载
            deleteChildren(context.getExternalCacheDir());
        }
    }

    /**
     * Removes everything inside dir but keeps dir itself; a null dir, a missing path or a plain
     * file leaves the disk untouched.
     */
    private static void deleteChildren(File dir){
        // delete app cache
        if (dir != null) {
            Logger.logWithTag("cacheTag", "exists:" + dir.exists());
            Logger.logWithTag("cacheTag", "isDirectory:" + dir.isDirectory());
            if(dir.exists()&&dir.isDirectory()){
                File files[]=dir.listFiles();
                for (File file : files) {
                    //递归删除
                    deleteRecursively(file);
                }
            }
        }
    }
    /**
     * Contents are deleted before their folder because File.delete only removes empty directories;
     * a path that is neither a file nor a directory, such as one that no longer exists, is
     * ignored.
     */
    public static void deleteRecursively(File file) {
        if (file.isFile()) {//验证file为文件，就直接删除。
            file.delete();
        } else if (file.isDirectory()) {//如果为文件夹，就遍历取
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
                return;
            }
            //遍历取file下的所有文件
            for (File f : files) {
                deleteRecursively(f);
            }
            file.delete();
        }
    }

    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // If file is not a readable directory, listFiles gives null and the resulting
            // exception is caught, so that folder counts as 0 bytes and the caller's total goes
            // on.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        // Each step divides by 1024 and stops at the first unit whose value is under 1024: 512
        // gives 0.5 K, so "512.00B"; 1536 gives 1.5 K, so "1.50K"; 3145728 gives 3 M, so "3.00M".
        decimalFormat = new DecimalFormat("0.00");
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return decimalFormat.format(size) + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "G";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context)  {
        long fileSize=getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //如果sdcard正常挂载
            fileSize+=getFolderSize(context.getExternalCacheDir());
        }
        // An empty or unreadable cache, totalling zero, yields an empty string rather than
        // "0.00B".
        return fileSize <= 0 ? "" : formatSize(fileSize);
    }
}
