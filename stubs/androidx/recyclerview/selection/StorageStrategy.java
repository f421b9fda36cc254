/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served in any version): writes a
 * selection into a Bundle and reads it back.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class StorageStrategy<K> {

    /**
     * These stubs write only the entries under this key and return an empty selection when they
     * are missing. The library also stores the key type, and its asSelection returns null when the
     * type does not match or the entries are missing.
     */
    private static final String KEY_SELECTION = "androidx.recyclerview.selection.entries";

    public abstract Bundle asBundle(Selection<K> selection);

    public abstract Selection<K> asSelection(Bundle state);

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            @Override
            public Bundle asBundle(Selection<Long> selection) {
                long[] values = new long[selection.size()];
                int i = 0;
                for (Long key : selection) {
                    values[i++] = key;
                }
                Bundle bundle = new Bundle();
                bundle.putLongArray(KEY_SELECTION, values);
                return bundle;
            }

            @Override
            public Selection<Long> asSelection(Bundle state) {
                MutableSelection<Long> selection = new MutableSelection<>();
                long[] values = state.getLongArray(KEY_SELECTION);
                if (values != null) {
                    for (long value : values) {
                        selection.add(value);
                    }
                }
                return selection;
            }
        };
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>() {
            @Override
            public Bundle asBundle(Selection<String> selection) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(KEY_SELECTION, new ArrayList<>(selection.keys));
                return bundle;
            }

            @Override
            public Selection<String> asSelection(Bundle state) {
                MutableSelection<String> selection = new MutableSelection<>();
                ArrayList<String> values = state.getStringArrayList(KEY_SELECTION);
                if (values != null) {
                    for (String value : values) {
                        selection.add(value);
                    }
                }
                return selection;
            }
        };
    }

    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(final Class<K> type) {
        return new StorageStrategy<K>() {
            @Override
            public Bundle asBundle(Selection<K> selection) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(KEY_SELECTION, new ArrayList<Parcelable>(selection.keys));
                return bundle;
            }

            @Override
            public Selection<K> asSelection(Bundle state) {
                MutableSelection<K> selection = new MutableSelection<>();
                state.setClassLoader(type.getClassLoader());
                ArrayList<Parcelable> values = state.getParcelableArrayList(KEY_SELECTION);
                if (values != null) {
                    for (Parcelable value : values) {
                        selection.add(type.cast(value));
                    }
                }
                return selection;
            }
        };
    }
}
