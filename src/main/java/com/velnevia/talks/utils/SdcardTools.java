package com.velnevia.talks.utils;

import android.os.Environment;

public class SdcardTools {

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean sdcard() {
        // Read-only media reports MEDIA_MOUNTED_READ_ONLY, so this returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
