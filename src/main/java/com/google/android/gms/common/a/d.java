/*
 * Static factories for small read-only sets and a six-entry map. Sets of up to 32 elements use the
 * ArrayMap-backed set, and larger ones use a HashSet. Every result is wrapped so callers cannot
 * modify it.
 */
package com.google.android.gms.common.a;

import android.support.v4.util.ArrayMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class d
{

    /**
     * Keys are put in argument order, so a repeated key keeps its last value; for example, key1
     * equal to key3 leaves value3 and a map of five entries.
     */
    public static Map a(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3,
            Object key4, Object value4, Object key5, Object value5, Object key6, Object value6)
    {
        Map map = new ArrayMap(6);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        map.put(key6, value6);
        return Collections.unmodifiableMap(map);
    }

    public static Set a()
    {
        return Collections.emptySet();
    }

    public static Set a(Object obj)
    {
        return Collections.singleton(obj);
    }

    /**
     * Equal arguments collapse, so a(x, x) gives a set of size 1.
     */
    public static Set a(Object first, Object second)
    {
        a set = new a(2);
        set.add(first);
        set.add(second);
        return Collections.unmodifiableSet(set);
    }

    public static Set a(Object first, Object second, Object third)
    {
        a set = new a(3);
        set.add(first);
        set.add(second);
        set.add(third);
        return Collections.unmodifiableSet(set);
    }

    public static Set a(Object first, Object second, Object third, Object fourth)
    {
        a set = new a(4);
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
        return Collections.unmodifiableSet(set);
    }

    /**
     * Lengths 0 to 4 go to the fixed-arity factories. Longer arrays are copied into a new set, so
     * duplicates collapse and later changes to the array do not reach the set.
     */
    public static Set a(Object... values)
    {
        Set set;
        switch (values.length)
        {
        default:
            // small sets use the array-backed set, larger ones a hash set
            if (values.length <= 32)
            {
                set = new a(Arrays.asList(values));
            } else
            {
                set = new HashSet(Arrays.asList(values));
            }
            set = Collections.unmodifiableSet(set);
            break;

        case 0:
            set = a();
            break;

        case 1:
            set = a(values[0]);
            break;

        case 2:
            set = a(values[0], values[1]);
            break;

        case 3:
            set = a(values[0], values[1], values[2]);
            break;

        case 4:
            set = a(values[0], values[1], values[2], values[3]);
            break;
        }
        return set;
    }

    /**
     * Returns an immutable map holding exactly this one entry.
     */
    public static Map b(Object key, Object value)
    {
        return Collections.singletonMap(key, value);
    }

}
