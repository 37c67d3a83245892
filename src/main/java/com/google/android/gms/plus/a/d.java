package com.google.android.gms.plus.a;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import com.google.android.gms.a.e;

/**
 * One shared instance, built with the creator class name.
 */
public final class d extends e
{

    private static final d a = new d();

    private d()
    {
        super("com.google.android.gms.plus.plusone.PlusOneButtonCreatorImpl");
    }

    /**
     * Any Exception, including one from a null url, yields the fallback view, so callers never see
     * it.
     */
    public static View a(Context context, int size, int annotation, String url, int requestCode)
    {
        View view;
        try
        {
            // Thrown inside the try so that a null url also ends in the fallback.
            if (url == null)
            {
                throw new NullPointerException();
            }
            view = (View) com.google.android.gms.a.d.a(((a) a.a(context)).a(com.google.android.gms.a.d.a(context), size, annotation, url, requestCode));
        }
        catch (Exception exception)
        {
            // fall back to a locally built view
            view = new com.google.android.gms.plus.c(context, size);
        }
        return view;
    }

    protected a a(IBinder binder)
    {
        return b.a(binder);
    }

    @Override
    protected Object b(IBinder binder)
    {
        return a(binder);
    }
}
