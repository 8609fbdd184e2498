package com.ixravio.healthelife_android.libraries.hlwebviewlibrary.util;

import android.os.Build;

/**
 * Util to check version specific details.
 */
public class HLVersionCheckUtil {

    public static boolean isVersionGreaterThan22() {
        // LOLLIPOP_MR1 is API 22, so this is true from API 23.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }
}
