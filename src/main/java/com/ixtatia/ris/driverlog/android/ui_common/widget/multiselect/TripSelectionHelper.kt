package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.ListSelectionEntry

object TripSelectionHelper {
  /**
   * Returns the ids of trips in a position range that should follow key's change: unselected ones
   * when selecting, selected ones when deselecting. Returns null when fewer than two entries
   * remain.
   */
  fun getAllTripsInBetween(
      key: ListSelectionEntry,
      selected: Boolean,
      selection: MutableList<ListSelectionEntry>,
      tripList: List<Pair<TripListItem, Int>>?
  ): List<Long>? {
    val startPosition: Int
    val endPosition: Int
    // This mutates the caller's list, and it runs before the size check.
    selection.removeIf {
      it.key == -2L
    }

    if (selection.size < 2) {
      // Selection size is less than 2, i.e. there is only 1 element or none.
      return null
    }

    // Sorting by position as at start there is no guarantee the list is sorted in order.
    val sortedSelectionList = selection.sortedBy {
      it.position
    }

    if (selected) {
      // When selecting, the range spans the first to the last selected position; for example,
      // entries at 3 and 7 give 3..7. A null position returns an empty list, not null.
      startPosition = sortedSelectionList.first().position ?: return emptyList()
      endPosition = sortedSelectionList.last().position ?: return emptyList()
    } else {
      // When deselecting, the range starts at key, so key at 4 and a last entry at 9 give 4..9.
      startPosition = key.position ?: return emptyList()
      endPosition = sortedSelectionList.last().position ?: return emptyList()
    }

    // Rows that are not trips, and locked trips, are never returned.
    val tripSelectionList = tripList
        ?.filter { (listItem, position) ->
          listItem is Trip &&
              position in startPosition..endPosition &&
              !listItem.isLocked
        }
        ?.mapNotNull {
          (it.first as? Trip)?.tripId?.toLong()
        }

    // If the trips are selected then send only the unselected trips between startPosition & endPosition.
    if (selected) {
      return tripSelectionList?.filter {
        it !in sortedSelectionList.map { sortedItem ->
          sortedItem.key
        }
      }
    } else {
      // If the trips are unselected then send only the selected trips between startPosition & endPosition.
      return tripSelectionList?.filter {
        it in sortedSelectionList.map { sortedItem ->
          sortedItem.key
        }
      }
    }
  }
}
