/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served in any version): maps
 * between adapter positions and selection keys.
 */
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    /** Keys for every position of the adapter can be looked up. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys are known only for the items that are laid out. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public final boolean hasAccess(int scope) {
        return scope == this.scope;
    }

    /** The key of the item at the position, or null. */
    public abstract K getKey(int position);

    /** The position of the item with the key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
