/*
 * Static file helpers for copying, recursive deletion, byte writing and extension parsing, plus
 * directory creation under the app's files directory, which is found through
 * AppInfo.getApplication. Most report failure by returning false or doing nothing instead of
 * throwing.
 */
package app.common;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    public static boolean copyFile(File source, File target) {
        if (source == null || !source.exists() || !source.isFile() || !source.canRead()) {
            return false;
        }
        // A target of the same length counts as already copied, and the contents are not compared.
        if (target.exists() && target.isFile() && source.length() == target.length()) {
            return true;
        }
        File parentFile = target.getParentFile();
        if (parentFile == null) {
            return false;
        }
        if (!parentFile.exists()) {
            // The mkdirs result is not checked; if it fails, opening the output stream throws and
            // the copy returns false.
            parentFile.mkdirs();
        }
        try (FileInputStream fis = new FileInputStream(source);
             FileOutputStream fos = new FileOutputStream(target)) {
            // A 3 MiB buffer (3,145,728 bytes); try-with-resources closes both streams even when a
            // read or write fails.
            byte[] buffer = new byte[1024 * 3072];
            for (int len = 0; (len = fis.read(buffer)) > 0; ) {
                fos.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void deleteRecursively(File target) {
        if (target == null || !target.exists()) {
            return;
        }
        if (target.isFile()) {
            target.delete();
            return;
        }
        if (target.isDirectory()) {
            File[] children = target.listFiles();
            if (children == null || children.length == 0) {
                target.delete();
                return;
            }
            // Children go first because File.delete fails on a non-empty directory; each delete
            // result is ignored.
            for (File child : children) {
                deleteRecursively(child);
            }
            target.delete();
        }
    }

    public static String getFilesDirPath() {
        Application app = AppInfo.getApplication();
        return app.getFilesDir().getAbsolutePath();
    }

    public static boolean ensureDirectory(String path) {
        if (path != null && !path.isEmpty()) {
            String base = getFilesDirPath();
            // A path that does not contain the files-directory path is placed under it, so
            // "cache/img" becomes base + "/cache/img".
            String target = !path.contains(base) ? (base + "/" + path) : path;
            File dir = new File(target);
            if (dir.exists() && dir.isDirectory()) {
                return true;
            }
            return dir.mkdirs();
        }
        return false;
    }

    public static void writeBytes(String path, byte[] bytes) throws IOException {
        if (path == null || path.isEmpty() || bytes == null || bytes.length == 0) {
            return;
        }
        // Every "//" pair collapses to one slash, so "a///b" becomes "a//b". The parent directory
        // must exist or createNewFile throws IOException, and FileOutputStream then overwrites any
        // old contents.
        String normalized = path.replace("//", "/");
        File file = new File(normalized);
        if (!file.exists() && !file.createNewFile()) {
            return;
        }
        OutputStream os = new FileOutputStream(normalized);
        InputStream is = new ByteArrayInputStream(bytes);
        try {
            os.write(bytes, 0, bytes.length);
            os.flush();
        } finally {
            is.close();
            os.close();
        }
    }

    public static String getFileExtension(String path) {
        String ext = "";
        if (path == null || path.isEmpty()) {
            return ext;
        }
        String clean = path;
        if (clean.contains("http:")) {
            String[] parts = clean.split("\\?");
            clean = parts[0];
        }
        String[] segments = clean.split("\\.");
        if (segments.length < 2) {
            return ext;
        }
        return "." + segments[segments.length - 1];
    }
}
