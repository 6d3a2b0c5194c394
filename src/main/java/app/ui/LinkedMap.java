package app.ui;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ordered chain of entries from head, the eldest, to tail, the newest. It can be walked in both
 * directions, and size is tracked separately.
 */
public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Each iterator handed out is registered here. Weak keys let an iterator be collected once
     * unused, and its entry then drops out.
     */
    private WeakHashMap<Object, Boolean> iterators = new WeakHashMap<>();
    LinkedEntry<K, V> head;
    private LinkedEntry<K, V> tail;
    private int size = 0;

    public int size() {
        return size;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Forward iteration walks head to tail; descendingIterator walks tail to head.
        ForwardIterator iterator = new ForwardIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        BackwardIterator iterator = new BackwardIterator<>(tail, head);
        iterators.put(iterator, false);
        return iterator;
    }

    public AdditionIterator iteratorWithAdditions() {
        AdditionIterator iterator = new AdditionIterator(this);
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Returns null while no entry has been linked.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        // Equal means the same size and pairwise equal entries in forward order. The last check
        // also rejects walks that end at different points.
        LinkedMap la = (LinkedMap) obj;
        if (size() != la.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it1 = iterator();
        Iterator it2 = la.iterator();
        while (it1.hasNext() && it2.hasNext()) {
            Map.Entry<K, V> next1 = it1.next();
            Object next2 = it2.next();
            if (next1 == null && next2 != null || next1 != null && !next1.equals(next2)) {
                return false;
            }
        }
        return !it1.hasNext() && !it2.hasNext();
    }

    @Override
    public String toString() {
        // For example, two entries print as "[a, b]", using each entry's toString.
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
