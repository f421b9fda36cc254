/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served in any version): a
 * selection that its owner may change, e.g. a copy of a tracker's selection.
 */
package androidx.recyclerview.selection;

public final class MutableSelection<K> extends Selection<K> {

    public MutableSelection() {
    }

    public boolean add(K key) {
        return keys.add(key);
    }

    public boolean remove(K key) {
        return keys.remove(key);
    }

    public void clear() {
        keys.clear();
    }

    public void copyFrom(Selection<K> source) {
        keys.clear();
        keys.addAll(source.keys);
    }
}
