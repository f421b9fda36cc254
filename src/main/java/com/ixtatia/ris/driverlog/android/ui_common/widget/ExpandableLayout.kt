/*
 * A LinearLayout that holds exactly one child and shows a fraction of its height. That fraction,
 * expansion, runs from 0 to 1, and onMeasure reports the measured height scaled by it. expand,
 * collapse and toggle run a ValueAnimator that feeds setExpansion, and each step requests a new
 * layout. setExpanded jumps straight to the end state without animating or notifying the listener.
 * The init block reads the start state and duration from XML attributes. onFinishInflate then
 * checks the child and applies the start state.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.LinearLayout
import com.ixtatia.ris.driverlog.android.ui_common.R
import kotlin.math.roundToInt

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Length of the animation in milliseconds.
     */
    private var animationDuration: Int
    /**
     * Holds the target state: it flips when an animation starts, not when it ends.
     */
    var isOpened: Boolean
        private set

    private var contentContainer: View? = null

    private var animator: ValueAnimator? = null
    /**
     * The fraction of the measured height that is reported: 0 is fully collapsed, 1 is fully open.
     */
    private var expansion = 0f
    private var startExpanded: Boolean

    private var onExpandListener: OnExpandListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // With no child, getChildAt(0) returns null, so the second check below throws instead.
        if (childCount > 1) {
            throw IllegalArgumentException("The content container should have maximum one child.")
        }
        contentContainer = getChildAt(0)

        if (contentContainer == null) {
            throw IllegalArgumentException(
                "There is no container for this layout, remember to set a child"
            )
        }

        // A collapsed start hides the child and reports zero height until the layout is expanded.
        if (!startExpanded) {
            contentContainer?.visibility = View.INVISIBLE
            expansion = 0f
        } else {
            expansion = 1f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        val height = measuredHeight

        // Reduces to height times expansion, rounded. For example, a height of 200 at expansion
        // 0.25 reports 50.
        setMeasuredDimension(
            width,
            height - (height - (height * expansion).roundToInt())
        )
    }

    fun expand() {
        if (!isOpened) {
            // The child is made visible before the animation so it is drawn while growing. After a
            // collapse it keeps VISIBLE, and alpha 0 hides it instead.
            contentContainer?.visibility = View.VISIBLE
            animate(true, DecelerateInterpolator())
        }
    }

    fun collapse() {
        if (isOpened) {
            animate(false, DecelerateInterpolator())
        }
    }

    fun toggle() {
        if (isOpened) {
            collapse()
        } else {
            expand()
        }
    }

    fun setExpanded(expand: Boolean) {
        // The listeners are removed first because cancel also fires onAnimationEnd. Without this,
        // the interrupted animation would still call onExpanded or onCollapsed.
        animator?.removeAllListeners()
        animator?.cancel()
        isOpened = expand
        if (expand) contentContainer?.visibility = VISIBLE
        setExpansion(if (expand) 1f else 0f, expand)
    }

    private fun animate(expand: Boolean, interpolator: Interpolator) {
        // Listeners are kept here, so a cancelled animation still reports its own end state to
        // onExpandListener.
        animator?.cancel()
        isOpened = expand
        // The animation starts from the current fraction, so a reversal mid-way continues
        // smoothly. For example, collapsing at 0.4 animates from 0.4 to 0.
        animator = ValueAnimator.ofFloat(
            expansion,
            if (expand) 1f else 0f
        ).also {
            it.interpolator = interpolator
            it.duration = animationDuration.toLong()
            it.addUpdateListener { animation ->
                setExpansion(animation.animatedValue as Float, expand)
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    contentContainer?.let { container ->
                        if (expand) {
                            onExpandListener?.onExpanded(container)
                        } else {
                            onExpandListener?.onCollapsed(container)
                        }
                    }
                }

                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
            })
            it.start()
        }
    }

    private fun setExpansion(expansion: Float, expand: Boolean) {
        this.expansion = expansion
        contentContainer?.run {
            // When collapsing, the child is fully transparent at once. When expanding, it fades in
            // along with the fraction.
            alpha = if (!expand) 0f else expansion
        }
        // Reruns onMeasure, which reads the new expansion value.
        requestLayout()
    }

    fun setOnExpandListener(listener: OnExpandListener) {
        onExpandListener = listener
    }

    fun removeOnExpandListener() {
        onExpandListener = null
    }

    fun setAnimationDuration(animationDuration: Int) {
        this.animationDuration = animationDuration
    }

    interface OnExpandListener {
        fun onExpanded(content: View)
        fun onCollapsed(content: View)
    }

    /**
     * These three fields have no initializers, so this block must assign them. onFinishInflate
     * later relies on startExpanded.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableLayout,
            0,
            0
        ).let { typedAttributeArray ->
            animationDuration =
                context.resources.getInteger(android.R.integer.config_mediumAnimTime)
            startExpanded =
                typedAttributeArray.getBoolean(R.styleable.ExpandableLayout_startExpanded, false)
            // The animDuration attribute overrides the duration, and the system medium animation
            // time is used when it is absent.
            animationDuration =
                typedAttributeArray.getInteger(
                    R.styleable.ExpandableLayout_animDuration,
                    context.resources.getInteger(
                        android.R.integer.config_mediumAnimTime
                    )
                )
            isOpened = startExpanded
            // Releases the TypedArray once its values have been read.
            typedAttributeArray.recycle()
        }
    }
}
