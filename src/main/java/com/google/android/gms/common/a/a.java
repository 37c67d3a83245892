/*
 * A set that stores each element as both key and value of an ArrayMap. Membership, removal and
 * iteration all go through the map's keys. Adding one set of this type to another merges the two
 * backing maps directly.
 */
package com.google.android.gms.common.a;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public class a extends AbstractSet
{
    /**
     * Holds the elements; every entry maps an element to itself, so only the key set carries
     * meaning.
     */
    private final ArrayMap a;

    public a()
    {
        a = new ArrayMap();
    }

    public a(int capacity)
    {
        a = new ArrayMap(capacity);
    }

    public a(Collection collection)
    {
        this(collection.size());
        addAll(collection);
    }

    /**
     * Merges the other set's map in one putAll call. It returns true only when the size grew, so
     * merging a set whose elements are all present already returns false.
     */
    public boolean a(a other)
    {
        int oldSize = size();
        a.putAll((SimpleArrayMap) other.a);
        return size() > oldSize;
    }

    @Override
    public boolean add(Object obj)
    {
        // Duplicates are rejected before put, so add returns false and leaves the set unchanged.
        if (a.containsKey(obj))
        {
            return false;
        } else
        {
            a.put(obj, obj);
            return true;
        }
    }

    @Override
    public boolean addAll(Collection collection)
    {
        // Same-type collections take the direct map merge; any other collection falls back to
        // adding its elements one at a time.
        if (collection instanceof a)
        {
            return a((a)collection);
        } else
        {
            return super.addAll(collection);
        }
    }

    @Override
    public void clear()
    {
        a.clear();
    }

    @Override
    public boolean contains(Object obj)
    {
        return a.containsKey(obj);
    }

    @Override
    public Iterator iterator()
    {
        return a.keySet().iterator();
    }

    @Override
    public boolean remove(Object obj)
    {
        if (!a.containsKey(obj))
        {
            return false;
        } else
        {
            a.remove(obj);
            return true;
        }
    }

    @Override
    public int size()
    {
        return a.size();
    }
}
