/*
 * Supports RecyclerView multi-selection by animating list icons between their normal image and a
 * checkmark, reading selected keys from a SelectionTracker and locating the adapter that provides
 * selection. The key getters copy the tracker's selection and drop the ghost key placeholder
 * before returning, so callers see only real items. The icon flip runs in two stages: a scaleX
 * collapse, then the icon swap, then a scaleX expansion.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.toIntOrNull
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvidingAdapter

object MultiSelectHelper {

    /**
     * Placeholder keys present in tracker selections that the getters below strip before
     * returning.
     */
    const val SELECTION_TRACKER_GHOST_KEY_LONG = -2L
    const val SELECTION_TRACKER_GHOST_KEY_STRING = ""
    const val DEFAULT_SELECTION_VALUE = false

    private const val ANIMATION_FLOAT_INVISIBLE = 0F
    private const val ANIMATION_FLOAT_VISIBLE = 1F
    private const val ANIMATION_PROPERTY_NAME = "scaleX"
    private const val FLIP_ICON_ANIMATION_DURATION = 100L

    /**
     * Collapses the view horizontally from full to zero width in 100 ms, hiding the icon before it
     * is swapped.
     */
    private fun getFlipOutAnimation(targetImageView: ImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            targetImageView,
            ANIMATION_PROPERTY_NAME,
            ANIMATION_FLOAT_VISIBLE,
            ANIMATION_FLOAT_INVISIBLE
        ).apply {
            interpolator = DecelerateInterpolator()
            duration = FLIP_ICON_ANIMATION_DURATION
        }
    }

    private fun getFlipInAnimation(targetImageView: ImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            targetImageView,
            ANIMATION_PROPERTY_NAME,
            ANIMATION_FLOAT_INVISIBLE,
            ANIMATION_FLOAT_VISIBLE
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = FLIP_ICON_ANIMATION_DURATION
        }
    }

    /**
     * Animates only when the selected state differs from isActivated, so a first bind or an
     * unchanged state sets the icon directly. Example: isActivated false and selected true flips
     * to the checkmark.
     */
    fun setIconWithFlipAnimation(
        imageView: ImageView,
        @DrawableRes normalIconRes: Int,
        selected: Boolean,
        isActivated: Boolean
    ) {
        val iconRes = if (selected) getCheckMarkIcon() else normalIconRes
        if ((!isActivated && selected) || (isActivated && !selected)) {
            flipOut(imageView, iconRes, selected)
        } else {
            imageView.setImageResource(iconRes)
        }
    }

    /**
     * The new icon is set only when the collapse ends, so the swap is hidden at zero width before
     * flipIn expands the view again.
     */
    private fun flipOut(imageView: ImageView, iconRes: Int, selected: Boolean) {
        val flipOutAnimator = getFlipOutAnimation(imageView)
        flipOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                imageView.setImageResource(iconRes)
                flipIn(imageView)
            }
        })
        flipOutAnimator.start()
    }

    private fun flipIn(imageView: ImageView) {
        val flipInAnimator = getFlipInAnimation(imageView)
        flipInAnimator.start()
    }

    fun getCheckMarkIcon(): Int = R.drawable.ic_checkmark_filled

    /**
     * Copies the selection because the tracker's Selection cannot be edited, removes the ghost
     * key, and drops ids that toIntOrNull yields null for. A null tracker gives an empty list.
     */
    fun getSelectedItemIds(selectionTracker: SelectionTracker<Long>?): List<Int> =
            selectionTracker?.selection?.let {
                val selectionMutableCopy = it.toMutableList()
                selectionMutableCopy.remove(SELECTION_TRACKER_GHOST_KEY_LONG)
                selectionMutableCopy.mapNotNull { id -> id.toIntOrNull() }
            }.orEmpty()

    fun getSelectedItemLongs(selectionTracker: SelectionTracker<Long>?): List<Long> =
        selectionTracker?.selection?.let {
            val selectionMutableCopy = it.toMutableList()
            selectionMutableCopy.remove(SELECTION_TRACKER_GHOST_KEY_LONG)
            selectionMutableCopy
        }.orEmpty()

    /**
     * Same as the Long variant, but for string keys with the empty ghost key.
     */
    fun getSelectedItemValues(selectionTracker: SelectionTracker<String>?): List<String> =
            selectionTracker?.selection?.let {
                val selectionMutableCopy = it.toMutableList()
                selectionMutableCopy.remove(SELECTION_TRACKER_GHOST_KEY_STRING)
                selectionMutableCopy
            }.orEmpty()

    /**
     * Looks one level into a ConcatAdapter and returns its first child that provides selection, or
     * returns the adapter itself. The cast to T is unchecked, so a wrong type argument only fails
     * when items are used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getMultiSelectAdapter(recyclerView: RecyclerView): MultiSelectProvidingAdapter<T>? {
        // the MultiSelectProvidingAdapter must be on concatenated adapters not wrapped in a different adapter implementation
        return when (recyclerView.adapter) {
            is ConcatAdapter -> ((recyclerView.adapter as ConcatAdapter).adapters
                .firstOrNull { it is MultiSelectProvidingAdapter<*> }
                    as? MultiSelectProvidingAdapter<T>)
            else -> recyclerView.adapter as? MultiSelectProvidingAdapter<T>
        }
    }
}
