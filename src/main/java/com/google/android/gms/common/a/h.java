/*
 * Stream helpers: copy bytes from an input to an output, close without throwing, and read a whole
 * stream into a byte array.
 */
package com.google.android.gms.common.a;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class h
{

    public static long a(InputStream input, OutputStream output, boolean close)
        throws IOException
    {
        return a(input, output, close, 1024);
    }

    /**
     * Copies in chunks of bufferSize until read returns -1 and returns the byte count. A
     * bufferSize of 0 makes read return 0 each time, so the loop never ends.
     */
    public static long a(InputStream input, OutputStream output, boolean close, int bufferSize)
        throws IOException
    {
        long total = 0L;
        byte buffer[] = new byte[bufferSize];
        try
        {
            while (true)
            {
                int read = input.read(buffer, 0, bufferSize);
                if (read == -1)
                {
                    // Returning from inside the try still runs the finally block, so streams are
                    // closed on success and on error alike.
                    return total;
                }
                total += read;
                output.write(buffer, 0, read);
            }
        }
        finally
        {
            if (close)
            {
                // the cast selects the Closeable overload instead of a(InputStream)
                a((Closeable) input);
                // This goes to the Closeable overload because OutputStream implements Closeable.
                a(output);
            }
        }
    }

    public static void a(Closeable closeable)
    {
        // A null argument is ignored, and an IOException from close is swallowed.
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException ioexception) { }
        }
    }

    /**
     * Reads everything left in the stream and always closes it afterwards.
     */
    public static byte[] a(InputStream input)
        throws IOException
    {
        return a(input, true);
    }

    public static byte[] a(InputStream input, boolean close)
        throws IOException
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        a(input, output, close);
        // The output is in memory, so the result holds exactly the bytes copied, possibly none.
        return output.toByteArray();
    }
}
