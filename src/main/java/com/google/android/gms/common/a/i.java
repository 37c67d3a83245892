/*
 * A 32-bit hash over a byte range: four-byte little-endian blocks are mixed into the seed, up to
 * three tail bytes are folded in, and the length plus a final avalanche finish it.
 */
package com.google.android.gms.common.a;

public class i
{

    public static int a(byte data[], int offset, int length, int seed)
    {
        // Rounds length down to a multiple of 4; for example, a length of 7 gives one block and
        // leaves 3 tail bytes.
        int end = offset + (length & ~3);
        for (; offset < end; offset += 4)
        {
            // The top byte is not masked, since shifting by 24 pushes its sign bits out of the
            // int.
            int k = (data[offset] & 0xff | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16 | data[offset + 3] << 24) * 0xcc9e2d51;
            int h = (k >>> 17 | k << 15) * 0x1b873593 ^ seed;
            seed = -430675100 + (h >>> 19 | h << 13) * 5;
        }
        int k = 0;
        // remaining tail bytes, falling through from the highest
        switch (length & 3)
        {
        // The cases fall through on purpose, so 3 tail bytes also run the 2-byte and 1-byte steps.
        case 3:
            k = (data[end + 2] & 0xff) << 16;

        case 2:
            k |= (data[end + 1] & 0xff) << 8;

        case 1:
            k = (k | data[end] & 0xff) * 0xcc9e2d51;
            seed = (k >>> 17 | k << 15) * 0x1b873593 ^ seed;
            break;

        default:
            break;
        }
        // Mixing in the length makes inputs that differ only in trailing zero bytes hash
        // differently.
        int h = seed ^ length;
        h = (h ^ h >>> 16) * 0x85ebca6b;
        h = (h ^ h >>> 13) * 0xc2b2ae35;
        return h ^ h >>> 16;
    }

}
