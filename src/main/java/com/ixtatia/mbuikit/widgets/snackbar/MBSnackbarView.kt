/*
 * Provides the content view of a custom snackbar: a ConstraintLayout that inflates the snackbar
 * layout and answers the Material snackbar's content fade callbacks through ContentViewCallback.
 * Chainable setters fill in the style, icon, text and action. setLayoutType stores the layout
 * type, then sets the text's line limit and rearranges the constraints of the icon, text and
 * action button. Each alignment helper clones the inner layout's current constraints, edits one
 * child and applies the result back. The margin and position setters only store values, and onShow
 * reads them along with the layout type and the action listener, so those setters must run before
 * onShow to take effect.
 */
package com.ixtatia.mbuikit.widgets.snackbar

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.clearBottom
import com.ixtatia.mbuikit.utils.extensions.connectToParentBottom
import com.ixtatia.mbuikit.utils.extensions.connectToParentEnd
import com.ixtatia.mbuikit.utils.extensions.getDimenPx
import com.ixtatia.mbuikit.utils.extensions.setMarginBottom
import com.ixtatia.mbuikit.utils.extensions.setMarginTop
import com.ixtatia.mbuikit.utils.extensions.setMarginVertical
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Custom Snackbar container.
 */
@SuppressLint("ViewConstructor")
internal class MBSnackbarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

  /**
   * Added to the inner layout's top margin in onShow, and only when it is positive and position is
   * Top.
   */
  private var additionalTopMargin = 0
  /**
   * Added to the inner layout's bottom margin in onShow, and only when it is positive and position
   * is Bottom.
   */
  private var additionalBottomMargin = 0
  private var position = MBSnackbarPosition.Bottom
  /**
   * Nothing in init calls arrangeChildren, so the constraints from the inflated layout stay in
   * place until setLayoutType is called.
   */
  private var layoutType = MBSnackbarLayoutType.SingleLine
  /**
   * Checked by both animate callbacks; when false they return at once and leave every child's
   * alpha as it is.
   */
  private var animationEnabled = true

  init {
    inflate(context, R.layout.mb_snackbar_view, this)

    // customize outline provider to include elevation shadow
    findViewById<ConstraintLayout>(R.id.mb_snackbar_constraint_layout).run {
      // Replaces the default outline so that the shadow follows the background shape and its
      // alpha.
      outlineProvider = ShadowOutlineProvider()
    }
  }

  fun setStyle(style: MBSnackbarStyle): MBSnackbarView {
    findViewById<ConstraintLayout>(R.id.mb_snackbar_constraint_layout).background =
      when (style) {
        MBSnackbarStyle.Primary -> context.getDrawable(R.drawable.mb_snackbar_background)
        MBSnackbarStyle.Dark -> context.getDrawable(R.drawable.mb_snackbar_background_dark)
      }
    return this
  }

  /**
   * Always makes the icon visible, because a resource id cannot be null.
   */
  fun setIcon(@DrawableRes resId: Int): MBSnackbarView {
    findViewById<ImageView>(R.id.mb_snackbar_iv).visibility = VISIBLE
    findViewById<ImageView>(R.id.mb_snackbar_iv).setImageResource(resId)
    return this
  }

  fun setIcon(bitmap: Bitmap?): MBSnackbarView {
    // A null bitmap makes the icon GONE, so it takes up no space in the constraint chain.
    findViewById<ImageView>(R.id.mb_snackbar_iv).visibility = if (bitmap != null) VISIBLE else GONE
    findViewById<ImageView>(R.id.mb_snackbar_iv).setImageBitmap(bitmap)
    return this
  }

  fun setIcon(icon: Drawable?): MBSnackbarView {
    findViewById<ImageView>(R.id.mb_snackbar_iv).visibility = if (icon != null) VISIBLE else GONE
    findViewById<ImageView>(R.id.mb_snackbar_iv).setImageDrawable(icon)
    return this
  }

  fun setText(@StringRes textRes: Int): MBSnackbarView {
    findViewById<TextView>(R.id.mb_snackbar_tv).setText(textRes)
    return this
  }

  fun setText(text: CharSequence?): MBSnackbarView {
    findViewById<TextView>(R.id.mb_snackbar_tv).text = text
    return this
  }

  fun setLayoutType(layoutType: MBSnackbarLayoutType): MBSnackbarView {
    this.layoutType = layoutType

    // Both steps read the layoutType field, so it has to be stored first; calling this again
    // rebuilds the constraints from the current ones.
    setTvMaxLines()
    arrangeChildren()
    return this
  }

  /**
   * The click listener is set even when the text is null or empty and the button is hidden, and
   * onShow counts any listener as an action.
   */
  fun setAction(text: CharSequence?, click: (v: View) -> Unit): MBSnackbarView {
    findViewById<AppCompatButton>(R.id.mb_snackbar_action_btn).let {
      it.text = text
      it.setOnClickListener { view -> click(view) }
      it.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
    return this
  }

  /**
   * If animations should be included in the appearance or disappearance,
   * enabled by default.
   */
  fun setAnimationEnabled(enabled: Boolean): MBSnackbarView {
    this.animationEnabled = enabled
    return this
  }

  /**
   * Only stored; it has an effect only when onShow runs afterwards.
   */
  fun setAdditionalTopMargin(marginTop: Int) {
    this.additionalTopMargin = marginTop
  }

  fun setAdditionalBottomMargin(marginBottom: Int) {
    this.additionalBottomMargin = marginBottom
  }

  fun setPosition(position: MBSnackbarPosition) {
    this.position = position
  }

  /**
   * Maps the layout type to a line limit, for example Stacked or Extended gives 4 lines and
   * TwoLines gives 2.
   */
  private fun setTvMaxLines() {
    findViewById<TextView>(R.id.mb_snackbar_tv).maxLines = when (layoutType) {
      MBSnackbarLayoutType.SingleLine -> 1
      MBSnackbarLayoutType.TwoLines -> 2
      MBSnackbarLayoutType.Stacked, MBSnackbarLayoutType.Extended -> 4
    }
  }

  /**
   * Single-line and two-line content is centred, Stacked pins both side views to the top, and
   * Extended puts the button under the text.
   */
  private fun arrangeChildren() {
    when (layoutType) {
      MBSnackbarLayoutType.SingleLine,
      MBSnackbarLayoutType.TwoLines -> {
        setIconAlignment(Align.Center)
        setActionButtonAlignment(Align.Center)
        setTvAlignment(extended = false)
      }
      MBSnackbarLayoutType.Stacked -> {
        setIconAlignment(Align.Top)
        setActionButtonAlignment(Align.Top)
        setTvAlignment(extended = false)
      }
      MBSnackbarLayoutType.Extended -> {
        setIconAlignment(Align.Top)
        setActionButtonAlignment(Align.Bottom)
        setTvAlignment(extended = true)
      }
    }
  }

  /**
   * Top uses the large vertical margin and drops the bottom constraint, Center uses the small
   * margin and ties the bottom to the parent, and Bottom hangs the button directly below the text
   * with no top margin.
   */
  private fun setActionButtonAlignment(align: Align) {
    ConstraintSet().let {
      it.clone(findViewById<ConstraintLayout>(R.id.mb_snackbar_constraint_layout))

      when (align) {
        Align.Top -> {
          it.setMarginVertical(R.id.mb_snackbar_action_btn, getDimenPx(R.dimen.mb_snackbar_btn_margin_vertical_large))
          it.clearBottom(R.id.mb_snackbar_action_btn)
        }
        Align.Center -> {
          it.setMarginVertical(R.id.mb_snackbar_action_btn, getDimenPx(R.dimen.mb_snackbar_btn_margin_vertical_small))
          it.connectToParentBottom(R.id.mb_snackbar_action_btn)
        }
        Align.Bottom -> {
          it.setMarginTop(R.id.mb_snackbar_action_btn, 0)
          it.connect(R.id.mb_snackbar_action_btn, ConstraintSet.TOP, R.id.mb_snackbar_tv, ConstraintSet.BOTTOM)
        }
      }

      it.applyTo(findViewById(R.id.mb_snackbar_constraint_layout))
    }
  }

  /**
   * Only Top or Center applies to the icon, and arrangeChildren never passes Bottom, which throws.
   */
  private fun setIconAlignment(align: Align) {
    ConstraintSet().let {
      it.clone(findViewById<ConstraintLayout>(R.id.mb_snackbar_constraint_layout))
      when (align) {
        Align.Top -> {
          it.setMarginVertical(R.id.mb_snackbar_iv, getDimenPx(R.dimen.mb_snackbar_icon_margin_vertical_large))
          it.clearBottom(R.id.mb_snackbar_iv)
        }
        Align.Center -> {
          it.setMarginVertical(R.id.mb_snackbar_iv, getDimenPx(R.dimen.mb_snackbar_icon_margin_vertical_small))
          it.connectToParentBottom(R.id.mb_snackbar_iv)
        }
        Align.Bottom -> throw IllegalArgumentException("Icon can only be aligned top or center")
      }

      it.applyTo(findViewById(R.id.mb_snackbar_constraint_layout))
    }
  }

  /**
   * In extended mode the text runs to the parent's end and loses its bottom constraint and bottom
   * margin, so the button can sit under it; otherwise the text ends at the button's start and is
   * tied to the parent bottom.
   */
  private fun setTvAlignment(extended: Boolean) {
    ConstraintSet().let {
      it.clone(findViewById<ConstraintLayout>(R.id.mb_snackbar_constraint_layout))

      if (extended) {
        it.connectToParentEnd(R.id.mb_snackbar_tv)
        it.clearBottom(R.id.mb_snackbar_tv)
        it.setMarginBottom(R.id.mb_snackbar_tv, 0)
      } else {
        it.connect(R.id.mb_snackbar_tv, ConstraintSet.END, R.id.mb_snackbar_action_btn, ConstraintSet.START)
        it.connectToParentBottom(R.id.mb_snackbar_tv)
        it.setMarginBottom(R.id.mb_snackbar_tv, getDimenPx(R.dimen.mb_snackbar_tv_margin_vertical))
      }

      it.applyTo(findViewById(R.id.mb_snackbar_constraint_layout))
    }
  }

  /**
   * The delay and duration come from the snackbar as milliseconds; the icon, text and button fade
   * from 0 to 1 together.
   */
  override fun animateContentIn(delay: Int, duration: Int) {
    if (!this.animationEnabled) return

    val ivFadeIn = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.mb_snackbar_iv), ALPHA, 0f, 1f)
    val tvFadeIn = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.mb_snackbar_tv), ALPHA, 0f, 1f)
    val btnFadeIn = ObjectAnimator.ofFloat(findViewById<View>(R.id.mb_snackbar_action_btn), ALPHA, 0f, 1f)

    AnimatorSet().apply {
      interpolator = AccelerateInterpolator()
      setDuration(duration.toLong())
      startDelay = delay.toLong()
      playTogether(ivFadeIn, tvFadeIn, btnFadeIn)
    }.also {
      it.start()
    }
  }

  /**
   * The animators are named FadeIn, but they run from 1 to 0, fading the content out.
   */
  override fun animateContentOut(delay: Int, duration: Int) {
    if (!this.animationEnabled) return

    val ivFadeIn = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.mb_snackbar_iv), ALPHA, 1f, 0f)
    val tvFadeIn = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.mb_snackbar_tv), ALPHA, 1f, 0f)
    val btnFadeIn = ObjectAnimator.ofFloat(findViewById<View>(R.id.mb_snackbar_action_btn), ALPHA, 1f, 0f)

    AnimatorSet().apply {
      interpolator = AccelerateInterpolator()
      setDuration(duration.toLong())
      startDelay = delay.toLong()
      playTogether(ivFadeIn, tvFadeIn, btnFadeIn)
    }.also {
      it.start()
    }
  }

  @SuppressLint("PrivateResource")
  fun onShow() {
    // The cast requires the inner layout's layout params to be LinearLayout params, otherwise it
    // throws ClassCastException.
    val params = findViewById<ConstraintLayout>(R.id.mb_snackbar_constraint_layout).layoutParams as LinearLayout.LayoutParams

    // The extra margin is added to the current value, for example a top margin of 8 with
    // additionalTopMargin 24 gives 32.
    if (additionalTopMargin > 0 && position == MBSnackbarPosition.Top) {
      params.topMargin += additionalTopMargin
    }
    if (additionalBottomMargin > 0 && position == MBSnackbarPosition.Bottom) {
      params.bottomMargin += additionalBottomMargin
    }

    // When Extended has no action listener, the text's bottom is tied back to the parent with a
    // vertical margin, because setTvAlignment left it without a bottom constraint.
    if (layoutType == MBSnackbarLayoutType.Extended &&
      !findViewById<AppCompatButton>(R.id.mb_snackbar_action_btn).hasOnClickListeners()
    ) {
      ConstraintSet().run {
        clone(findViewById<ConstraintLayout>(R.id.mb_snackbar_constraint_layout))
        connectToParentBottom(R.id.mb_snackbar_tv)
        setMarginVertical(R.id.mb_snackbar_tv, getDimenPx(R.dimen.mb_snackbar_tv_margin_vertical))
        applyTo(findViewById(R.id.mb_snackbar_constraint_layout))
      }
    }
  }

  /**
   * Adjusts rounded background shadow to be included in the layout.
   */
  private class ShadowOutlineProvider:ViewOutlineProvider() {
    /**
     * Takes the shape from the background and then sets the outline alpha from the background's
     * alpha: 255 gives 1.0 and 128 gives about 0.5. With no background the alpha is 0.
     */
    override fun getOutline(view: View, outline: Outline) {
      BACKGROUND.getOutline(view, outline)
      outline.alpha = view.background?.let { it.alpha / 255f } ?: 0f
    }
  }

  /**
   * Vertical placements used by the alignment helpers; the icon accepts only Top and Center.
   */
  private enum class Align {
    Top, Center, Bottom
  }
}
