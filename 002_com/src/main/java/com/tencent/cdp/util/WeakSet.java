package com.tencent.cdp.util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A set by identity of hash and equals that does not keep its elements alive.
 */
public class WeakSet<T> {

    private final Set<T> elements = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<T, Boolean>()));

    public boolean add(T element) {
        return element != null && elements.add(element);
    }

    public boolean remove(T element) {
        return element != null && elements.remove(element);
    }

    public boolean contains(T element) {
        return element != null && elements.contains(element);
    }
}
