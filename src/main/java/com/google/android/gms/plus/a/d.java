/*
 * Creates a +1 button view through a dynamically loaded remote creator and falls back to a locally
 * built view on any failure.
 */
package com.google.android.gms.plus.a;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

public final class d extends RemoteCreator<a>
{

    /**
     * The single creator instance used by every call to the static factory.
     */
    private static final d a = new d();

    private d()
    {
        super("com.google.android.gms.plus.plusone.PlusOneButtonCreatorImpl");
    }

    public static View a(Context context, int size, int annotation, String url, int requestCode)
    {
        View view;
        try
        {
            // A null url throws inside the try block, so the catch turns it into the fallback view
            // rather than an error for the caller.
            if (url == null)
            {
                throw new NullPointerException();
            }
            // The context is wrapped for the remote call, and the returned wrapper is unwrapped
            // and cast to a View.
            view = (View) ObjectWrapper.unwrap(a.getRemoteCreatorInstance(context).a(ObjectWrapper.wrap(context), size, annotation, url, requestCode));
        }
        catch (Exception exception)
        {
            // fall back to a locally built view
            view = new com.google.android.gms.plus.c(context, size);
        }
        return view;
    }

    /**
     * Converts the binder into the creator interface through b.a; getRemoteCreator delegates here.
     */
    protected a a(IBinder binder)
    {
        return b.a(binder);
    }

    @Override
    protected a getRemoteCreator(IBinder binder)
    {
        return a(binder);
    }
}
