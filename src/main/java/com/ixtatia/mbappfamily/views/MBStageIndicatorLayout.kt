/*
 * Shows a stage indicator card driven by a StageConfig. Assigning stageConfig stores it and pushes
 * its values into the child views inflated in init, so inflation must happen before any assignment
 * because applyConfig finds the children by id. A null config hides the whole card, while a
 * non-null one makes it visible again and lets each child choose its own visibility.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView

class MBStageIndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MBElevatedConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Setting this is the only thing that refreshes the children, and assigning the same object
     * again re-applies it.
     */
    var stageConfig: StageConfig? = null
        set(value) {
            field = value
            applyConfig(value)
        }
    init {
        LayoutInflater.from(context).inflate(R.layout.view_stage_indicator, this, true)
    }

    private fun applyConfig(stageConfig: StageConfig?) {
        stageConfig?.let {
            // Needed because an earlier null config may have left the whole card hidden.
            isVisible = true
            findViewById<MBStageIndicatorView>(R.id.view_stages).apply {
                // Selection and stages are still passed on when the strip is hidden, so they are
                // already in place if a later config shows it.
                isVisible = it.stagesVisible
                selectedStage = it.selectedStage
                stages = it.stages
            }
            findViewById<MBHeadline4SerifTextView>(R.id.tv_headline).apply {
                // Null or blank text hides the headline; for example, a value of only spaces hides
                // it even though the text is still assigned.
                isVisible = !it.stageText.isNullOrBlank()
                text = it.stageText
            }
            findViewById<MBSubtitle2TextView>(R.id.tv_subtitle).apply {
                isVisible = !it.stageSubText.isNullOrBlank()
                text = it.stageSubText
            }
        } ?: setGone()
    }

    private fun setGone() {
        isVisible = false
    }
}
