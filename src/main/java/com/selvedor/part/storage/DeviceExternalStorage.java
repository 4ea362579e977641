/*
 * Gives out folders and uniquely named temporary files under one app folder at the root of
 * external storage. It also turns a temp file into a Uri that other apps can open. getAppDir
 * builds the app root once and caches it, getFile creates subfolders under it, and both
 * getTempFile methods create files in the temp subfolder.
 */
package com.selvedor.part.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class DeviceExternalStorage {
    /**
     * This string is appended to the package name to form the FileProvider authority.
     * getUriForFile accepts it only if it matches a declared provider authority.
     */
    public static final String FILEPROVIDER_AUTHORITIES = ".worknow.fileprovider";
    private static final String APP_DIR = "worknowapp";
    private static final String TEMP_FOLDER = "temp";

    private File appDir;

    public static DeviceExternalStorage instance;

    private File getAppDir() {
        if (this.appDir == null) {
            File storage = Environment.getExternalStorageDirectory();
            this.appDir = new File(storage, APP_DIR);
            // mkdir creates only the last folder and its result is ignored, so the cached File can
            // point to a folder that does not exist.
            if (!this.appDir.exists()) {
                this.appDir.mkdir();
            }
        }
        return this.appDir;
    }

    public File getFile(String dir) {
        File file = new File(getAppDir(), dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public boolean isMediaMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    public Uri getTempFileUri(Context context) {
        File tempFile = getTempFile();
        if (tempFile == null) {
            return null;
        }
        // Newer than Lollipop, the Uri is a content Uri served by FileProvider. On Lollipop and
        // older it is a plain file Uri.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + FILEPROVIDER_AUTHORITIES, tempFile);
        }
        else {
            return Uri.fromFile(tempFile);
        }
    }

    public File getTempFile() {
        String tmpName = UUID.randomUUID().toString();
        return getTempFile(tmpName);
    }

    public File getTempFile(final String tmpName) {
        try {
            // With a null suffix, createTempFile adds random characters and ".tmp" after the UUID
            // prefix. On IOException this returns null, and getTempFileUri passes that null on.
            return File.createTempFile(tmpName, null, getFile(TEMP_FOLDER));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
