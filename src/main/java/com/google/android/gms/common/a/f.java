package com.google.android.gms.common.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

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
        boolean supported = true;
        if (d == null)
        {
            if (!j.j() || !context.getPackageManager().hasSystemFeature("cn.google"))
            {
                supported = false;
            }
            d = Boolean.valueOf(supported);
        }
        return d.booleanValue();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private static boolean b(Resources resources)
    {
        if (b == null)
        {
            android.content.res.Configuration configuration = resources.getConfiguration();
            boolean large;
            // Large means a size class of at most large and a smallest width of at least 600dp.
            if (j.b() && (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= Configuration.SCREENLAYOUT_SIZE_LARGE
                    && configuration.smallestScreenWidthDp >= 600)
            {
                large = true;
            } else
            {
                large = false;
            }
            b = Boolean.valueOf(large);
        }
        return b.booleanValue();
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
                boolean xlarge;
                if ((resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE)
                {
                    xlarge = true;
                } else
                {
                    xlarge = false;
                }
                // A tablet is either an oversized layout that also passes j.a(), or a match on the
                // large screen check.
                if ((j.a() && xlarge) || b(resources))
                {
                    tablet = true;
                }
                a = Boolean.valueOf(tablet);
            }
            tablet = a.booleanValue();
        }
        return tablet;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static boolean a(Context context)
    {
        boolean supported = true;
        if (c == null)
        {
            if (!j.h() || !context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
            {
                supported = false;
            }
            c = Boolean.valueOf(supported);
        }
        return c.booleanValue();
    }
}
