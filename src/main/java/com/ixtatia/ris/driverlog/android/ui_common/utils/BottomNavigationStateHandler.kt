/*
 * Keeps each bottom navigation tab's fragment state while tabs take turns in one container.
 * swapFragments saves the outgoing fragment's state under the current selected item id, seeds the
 * incoming fragment with any state stored under its own id, then replaces the container contents.
 * The state map and selected id are written to and read back from a Bundle so they outlive
 * recreation. Calling restoreInstanceState before selectStartItem reselects the saved tab instead
 * of the start item.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE
import com.google.android.material.bottomnavigation.BottomNavigationView

private const val SIS_FRAGMENT_STATES = "sis.fragment_states"
private const val SIS_SELECTED_ITEM_ID = "sis.selected_item_id"

class BottomNavigationStateHandler(selectedStartItem: Int, private val containerIdRes: Int) {

    /**
     * Keyed by bottom navigation item id; a var because restoreInstanceState replaces the whole
     * array.
     */
    private var fragmentStates = SparseArray<Fragment.SavedState>()
    private var selectedItemId = selectedStartItem

    fun saveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putSparseParcelableArray(SIS_FRAGMENT_STATES, fragmentStates)
        savedInstanceState.putInt(SIS_SELECTED_ITEM_ID, selectedItemId)
    }

    @Suppress("UNCHECKED_CAST")
    fun restoreInstanceState(savedInstanceState: Bundle) {
        fragmentStates = savedInstanceState.getSparseParcelableArray<Fragment.SavedState>(SIS_FRAGMENT_STATES) as SparseArray<Fragment.SavedState>
        selectedItemId = savedInstanceState.getInt(SIS_SELECTED_ITEM_ID)
    }

    fun selectStartItem(bottomNavigationView: BottomNavigationView) {
        bottomNavigationView.selectedItemId = selectedItemId
    }

    fun swapFragments(fragmentManager: FragmentManager, itemId: Int,
                      fragment: Fragment, tag: String) {
        // A fragment already holding this tag means its tab is showing, so reselecting it changes
        // nothing and keeps its current state.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            saveCurrentFragmentState(fragmentManager, itemId)
            restoreNextFragmentState(fragment, itemId)
            replaceFragment(fragmentManager, fragment, tag)
        }
    }

    private fun saveCurrentFragmentState(fragmentManager: FragmentManager, itemId: Int) {
        val fragmentToSaveState = fragmentManager.findFragmentById(containerIdRes)
        if (fragmentToSaveState != null) {
            val savedStateCompat = fragmentManager.saveFragmentInstanceState(fragmentToSaveState)
            // Filed under the outgoing tab's id, because selectedItemId moves to the new itemId
            // only on the next line.
            fragmentStates.put(selectedItemId, savedStateCompat)
        }
        selectedItemId = itemId
    }

    private fun restoreNextFragmentState(currentFragment: Fragment, itemId: Int) {
        val nextFragmentState = fragmentStates.get(itemId)
        // Null when the tab has no stored state, such as on its first visit, so the fragment
        // starts fresh.
        currentFragment.setInitialSavedState(nextFragmentState)
    }

    private fun replaceFragment(fragmentManager: FragmentManager, currentFragment: Fragment,
                                tag: String) {
        fragmentManager.beginTransaction()
            .setTransition(TRANSIT_FRAGMENT_FADE)
            .replace(containerIdRes, currentFragment, tag)
            .commit()
    }

}
