package com.google.android.gms.common.a;

import android.os.Binder;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class k
{

    private static String a = null;

    /**
     * Uses the pid of the current binder caller, or this process's own pid outside a binder call.
     */
    public static String a()
    {
        return a(Binder.getCallingPid());
    }

    private static String a(int pid)
    {
        String name = null;
        BufferedReader reader = null;
        try
        {
            // Capacity 25 fits "/proc/" plus a 10-digit pid plus "/cmdline", which is 24
            // characters.
            reader = new BufferedReader(new FileReader((new StringBuilder(25)).append("/proc/").append(pid).append("/cmdline").toString()));
            // trim also removes trailing NUL bytes. NULs between arguments stay in the name.
            // An empty file (a zombie or exiting process) gives no line and leaves the name null.
            name = reader.readLine();
            if (name != null)
            {
                name = name.trim();
            }
        }
        catch (IOException ioexception)
        {
            Log.e("ProcessUtils", ioexception.getMessage(), ioexception);
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (Exception exception)
                {
                    Log.w("ProcessUtils", exception.getMessage(), exception);
                }
            }
        }
        // Null when the file could not be opened or read, or was empty.
        return name;
    }
}
