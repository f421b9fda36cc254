/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served in any version): keeps the
 * selection of a RecyclerView as the calls ask, within the rules of its predicate, tells its
 * observers and the adapter about each change, and saves it in a Bundle. A long press on an item
 * selects it; while there is a selection a tap on an item toggles it.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {

    /** Payload of the adapter notifications that only the selection state changed. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private static final String EXTRA_SELECTION_PREFIX = "androidx.recyclerview.selection";

    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final MutableSelection<K> selection = new MutableSelection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    SelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
            ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage, SelectionPredicate<K> predicate) {
        this.selectionId = selectionId;
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.storage = storage;
        this.predicate = predicate;
        recyclerView.addOnItemTouchListener(new TouchHandler(detailsLookup));
    }

    public void addObserver(SelectionObserver<K> observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public void copySelection(MutableSelection<K> dest) {
        dest.copyFrom(selection);
    }

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    /** Selects the key if the predicate allows it; a single-select tracker drops the rest first. */
    public boolean select(K key) {
        if (key == null || selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            for (K other : new ArrayList<>(selection.keys)) {
                setState(other, false);
            }
        }
        setState(key, true);
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (key == null || !selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        setState(key, false);
        notifySelectionChanged();
        return true;
    }

    /** Sets the state of each key the predicate allows; returns whether anything changed. */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (key == null || selection.contains(key) == selected || !predicate.canSetStateForKey(key, selected)) {
                continue;
            }
            if (selected && !predicate.canSelectMultiple() && !selection.isEmpty()) {
                continue;
            }
            setState(key, selected);
            changed = true;
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.keys)) {
            setState(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    public void onSaveInstanceState(Bundle state) {
        if (state == null || selection.isEmpty()) {
            return;
        }
        state.putBundle(extraKey(), storage.asBundle(selection));
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle saved = state.getBundle(extraKey());
        if (saved == null) {
            return;
        }
        Selection<K> restored = storage.asSelection(saved);
        for (K key : restored) {
            if (!selection.contains(key)) {
                setState(key, true);
            }
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionRestored();
        }
    }

    private String extraKey() {
        return EXTRA_SELECTION_PREFIX + ":" + selectionId;
    }

    private void setState(K key, boolean selected) {
        if (selected) {
            selection.add(key);
        } else {
            selection.remove(key);
        }
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /** Long press selects the item under the finger; a tap toggles it while a selection exists. */
    private final class TouchHandler extends RecyclerView.SimpleOnItemTouchListener {

        private final ItemDetailsLookup<K> detailsLookup;
        private final GestureDetector detector;

        TouchHandler(ItemDetailsLookup<K> detailsLookup) {
            this.detailsLookup = detailsLookup;
            // Only long press and single tap are read here. The library's tracker also extends a
            // selection by dragging after a long press, which this stub does not do.
            this.detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    K key = keyAt(e);
                    if (key != null && !hasSelection()) {
                        select(key);
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    K key = keyAt(e);
                    if (key == null || !hasSelection()) {
                        return false;
                    }
                    if (isSelected(key)) {
                        deselect(key);
                    } else {
                        select(key);
                    }
                    return true;
                }
            });
        }

        private K keyAt(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            if (details == null || details.getSelectionKey() == null) {
                return null;
            }
            return predicate.canSetStateAtPosition(details.getPosition(), true) ? details.getSelectionKey() : null;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            boolean inSelection = hasSelection();
            boolean handled = detector.onTouchEvent(e);
            return inSelection && handled;
        }
    }

    /** Decides which keys may be selected, and whether more than one at a time. */
    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Told about each change of the selection. */
    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(K key, boolean selected) {
        }

        /**
         * This stub never calls onSelectionRefresh and does not watch the adapter. The library's
         * tracker refreshes the selection and tells its observers when the adapter's data set
         * changes.
         */
        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    public static final class Builder<K> {

        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(selectionId, recyclerView, keyProvider, detailsLookup, storage, predicate);
        }
    }
}
