package com.google.android.gms.common.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Each check is computed on its first call and cached in a static for the whole process. Later
 * calls ignore their argument, so configuration changes after the first call are not reflected.
 */
public final class f
{

    // cached "cn.google" feature check
    private static Boolean d = null;
    // cached large screen check
    private static Boolean b = null;
    // cached tablet check
    private static Boolean a = null;
    // cached watch check
    private static Boolean c = null;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean b(Context context)
    {
        if (d == null)
        {
            d = PlatformVersion.isAtLeastLollipop() && context.getPackageManager().hasSystemFeature("cn.google");
        }
        return d;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private static boolean b(Resources resources)
    {
        if (b == null)
        {
            Configuration configuration = resources.getConfiguration();
            // Large means a size class of at most large and a smallest width of at least 600dp.
            b = PlatformVersion.isAtLeastHoneycombMR2()
                    && (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_LARGE
                    && configuration.smallestScreenWidthDp >= 600;
        }
        return b;
    }

    public static boolean a(Resources resources)
    {
        boolean tablet = false;
        // A null Resources returns false without filling the cache, so a later call with real
        // resources still computes it.
        if (resources != null)
        {
            if (a == null)
            {
                boolean xlarge = (resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        > Configuration.SCREENLAYOUT_SIZE_LARGE;
                // A tablet is either an oversized layout on Honeycomb or later, or a match on the
                // large screen check.
                a = (PlatformVersion.isAtLeastHoneycomb() && xlarge) || b(resources);
            }
            tablet = a;
        }
        return tablet;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static boolean a(Context context)
    {
        if (c == null)
        {
            c = PlatformVersion.isAtLeastKitKatWatch()
                    && context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
        }
        return c;
    }
}
