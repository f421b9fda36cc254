/*
 * Draws a brand backdrop inside this ConstraintLayout from one inflated layout: a pattern image,
 * an optional Lottie animation, two gradients and a vehicle image. Setting brand reruns update
 * with the default gradient options, and setting vehicleImage decodes the bytes into the vehicle
 * image. The constructor reads the brand, the ids of a top and a bottom child, and a placeholder
 * from XML attributes. It then assigns brand so that the setter draws the first state. addView
 * later uses the stored ids to pin matching children above or below the vehicle image.
 */
package com.ixtatia.mbuikit.image.background

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.ixtatia.mbuikit.R

class MBBrandBackgroundView
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

  // A null value leaves the shown image unchanged, because updateVehicleImage skips null.
  var vehicleImage: ByteArray? = null
    set(value) {
      field = value
      updateVehicleImage(value)
    }

  var brand: Brand = Brand.MERCEDES
    set(value) {
      field = value
      update(value)
    }

  // Both start at -1, which equals View.NO_ID, so children added while init inflates the layout
  // match no top or bottom rule.
  private var topViewId: Int = -1
  private var bottomViewId: Int = -1

  init {
    inflate(context, R.layout.mb_brand_background_view, this)

    var brand = Brand.MERCEDES

    with(context.theme.obtainStyledAttributes(attrs, R.styleable.MBBrandBackgroundView, 0, 0)) {
      try {
        if (hasValue(R.styleable.MBBrandBackgroundView_brand)) {
          // The value is read as an ordinal: 5 gives SPRING_FESTIVAL, and an out-of-range value
          // such as 9 falls back to MERCEDES.
          val index = getInt(R.styleable.MBBrandBackgroundView_brand, 0)
          brand = Brand.values().getOrNull(index) ?: Brand.MERCEDES
        }

        topViewId = getResourceId(R.styleable.MBBrandBackgroundView_topView, View.NO_ID)
        bottomViewId = getResourceId(R.styleable.MBBrandBackgroundView_bottomView, View.NO_ID)

        // propagate to vehicle view if attribute is available
        // -1 if no place holder is set
        getResourceId(R.styleable.MBBrandBackgroundView_vehiclePlaceholder, -1)
            .takeIf { it != -1 }
            ?.let { ContextCompat.getDrawable(context, it) }
            ?.let { updateVehicleImage(it) }
      } finally {
        recycle()
      }
    }
    // Assigning the property rather than the field runs the setter, which calls update with the
    // default gradients.
    this.brand = brand
    setBackgroundColor(resources.getColor(R.color.mb_default_background, context.theme))
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // Raising the minimum height to the measured width keeps later measure passes at least as tall
    // as the view is wide.
    minHeight = measuredWidth
  }

  /**
   * Update brand background by selected brand and gradient options.
   * Has default values for gradient color options.
   */
  fun update(
      brand: Brand,
      colorOptionMiddle: ColorOption = ColorOption.Transparent,
      colorOptionBottom: ColorOption = ColorOption.White
  ) {
    findViewById<ImageView>(R.id.mb_brand_bg_pattern_iv).setImageResource(brand.drawableRes)
    // Brands with an animation show and start the Lottie view, and the others cancel any running
    // animation and hide it, so switching away from SPRING_FESTIVAL stops the fireworks.
    brand.animationRes?.let {
          findViewById<LottieAnimationView>(R.id.mb_brand_bg_animation).apply {
            visibility = View.VISIBLE
            setAnimation(it)
            brand.assetFolder?.let { assetFolder ->
              imageAssetsFolder = assetFolder
            }
          }.playAnimation()
    }  ?: findViewById<LottieAnimationView>(R.id.mb_brand_bg_animation).apply {
      cancelAnimation()
      visibility = View.GONE
    }
    // The middle option joins both gradients: the top one runs from black to it, and the bottom
    // one runs from it to the bottom option.
    updateTopGradient(colorOptionMiddle)
    updateBottomGradient(colorOptionMiddle, colorOptionBottom)
  }

  private fun updateTopGradient(colorOptionMiddle: ColorOption) {
    val startColor = resources.getColor(R.color.mb_black, context.theme)
    val endColor = colorOptionMiddle.getColor(context)

    findViewById<View>(R.id.mb_brand_bg_top_gradient).apply {
      background = createGradient(startColor, endColor)
    }
  }

  private fun updateBottomGradient(colorOptionMiddle: ColorOption, colorOptionBottom: ColorOption) {
    val startColor = colorOptionMiddle.getColor(context)
    val endColor = colorOptionBottom.getColor(context)

    findViewById<View>(R.id.mb_brand_bg_bottom_gradient).apply {
      background = createGradient(startColor, endColor)
    }
  }

  private fun createGradient(startColor: Int, endColor: Int): GradientDrawable {
    val gradientColors = intArrayOf(startColor, endColor)

    return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
  }

  // A byte array that cannot be decoded yields a null bitmap, which clears the image.
  private fun updateVehicleImage(byteArray: ByteArray?) {
    if (byteArray != null) {
      findViewById<ImageView>(R.id.vehicle_img).setImageBitmap(BitmapFactory
          .decodeByteArray(byteArray, 0, byteArray.size))
    }
  }

  private fun updateVehicleImage(drawable: Drawable) {
    findViewById<ImageView>(R.id.vehicle_img).setImageDrawable(drawable)
  }

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    // The NO_ID branch comes first, so a child without an id gets no constraint even when topView
    // or bottomView is unset and holds NO_ID.
    when (child.id) {
      View.NO_ID -> super.addView(child, index, params)
      topViewId -> {
        // The params must be ConstraintLayout.LayoutParams or the cast throws; the child's bottom
        // is tied to the top of the vehicle image.
        cast(params).bottomToTop = findViewById<ImageView>(R.id.vehicle_img).id
        super.addView(child, index, params)
      }
      bottomViewId -> {
        cast(params).topToBottom = findViewById<ImageView>(R.id.vehicle_img).id
        super.addView(child, index, params)
      }
      else -> super.addView(child, index, params)
    }
  }

  private fun cast(layoutParams: ViewGroup.LayoutParams?): ConstraintLayout.LayoutParams {
    return layoutParams as ConstraintLayout.LayoutParams
  }

  enum class ColorOption(@ColorRes private val colorResId: Int) {
    White(R.color.mb_white),
    Grey(R.color.mb_grey5),
    Transparent(android.R.color.transparent),
    Highlight(R.color.mb_loading_bar_blue);

    fun getColor(context: Context): Int {
      return context.getColor(colorResId)
    }
  }
}
