/*
 * Pairs a key with a list of items, both fixed at construction; the list is kept as given.
 */
package app.ui;

import java.util.List;

public final class ItemGroup<K , V> {

    private K key;
    private List<V> items;

    public ItemGroup(K key, List<V> items){
        this.key = key;
        this.items = items;
    }

    public K getKey() {
        return key;
    }

    public List<V> getItems() {
        return items;
    }
}
