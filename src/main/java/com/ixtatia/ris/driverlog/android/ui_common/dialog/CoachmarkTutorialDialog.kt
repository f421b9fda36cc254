/*
 * Shows a full-screen, transparent, non-cancelable coachmark overlay whose content is bound to a
 * view model shared with the activity. The view model publishes the highlighted area as a
 * VisibleRect. Each new value triggers a delayed measuring pass that classifies the area as TOP,
 * CENTER or BOTTOM of the usable height. The pass then moves the title and bottom text layouts
 * below, around or above it, and only afterwards asks the view model to make the content visible.
 * Navigation events from the same view model are forwarded to an injected NavigationHandler.
 */
package com.ixtatia.ris.driverlog.android.ui_common.dialog

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel
import com.ixtatia.ris.driverlog.android.ui_common.BR
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.DialogCoachmarkTutorialBinding
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import java.io.Serializable
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

/**
 * Fallback spacing in pixels, used only when no context is attached to resolve the space_8
 * dimension.
 */
private const val DEFAULT_SPACE_BETWEEN_ELEMENTS = 16
/**
 * Fallback window height in pixels, used when no WindowManager can be obtained.
 */
private const val DEFAULT_PHONE_HEIGHT = 1000
private const val WINDOW_NO_DIM = 0f
private const val HEIGHT_ZERO = 0
/**
 * A VisibleRect whose top and bottom both equal this value is treated as having no highlight; the
 * text is then centered on half the window height.
 */
private const val VISIBLE_RECT_NOT_DETERMINED = 0f
/**
 * Index of the y coordinate in the array filled by getLocationOnScreen, whose element 0 is x.
 */
private const val POSITION_TOP = 1

class CoachmarkTutorialDialog : BaseInteractorDialogFragment() {

    private lateinit var binding: DialogCoachmarkTutorialBinding
    private val viewModel by sharedViewModel<CoachmarkTutorialViewModel>()
    /**
     * Resolved lazily on first navigation event, so requireActivity() and the nav controller
     * lookup run only once the dialog is attached.
     */
    private val navigationHandler: NavigationHandler by inject {
        parametersOf(requireActivity(), findNavigationController())
    }

    /**
     * Returns null instead of throwing when this dialog cannot find a NavController, so the
     * handler can still be built.
     */
    private fun findNavigationController(): NavController? {
        return try {
            findNavController()
        } catch (ex: Exception) {
            null
        }
    }

    companion object {
        private val TAG: String = CoachmarkTutorialDialog::class.java.simpleName
        private const val KEY_DIALOG_DATA = "key.dialog_data"

        /**
         * Does nothing if a fragment with TAG is already in the manager, so repeated calls never
         * stack overlays; dialogData is stored as the argument under KEY_DIALOG_DATA.
         */
        fun show(fragmentManager: FragmentManager, dialogData: DialogData.TypeCustom) {
            val oldDialog = fragmentManager.findFragmentByTag(TAG)
            if (oldDialog != null) {
                /*  If dialog is already being shown do not show again */
                return
            }

            CoachmarkTutorialDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DIALOG_DATA, dialogData as Serializable)
                }
                isCancelable = false
            }.show(fragmentManager, TAG)
        }

        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the dialog window sizing is applied separately in onStart.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_coachmark_tutorial, null, false)
        binding.apply {
            lifecycleOwner = this@CoachmarkTutorialDialog
            // Binds the same activity-scoped view model instance the rest of the coachmark flow
            // uses, so the layout reacts to its state.
            setVariable(BR.viewModel, this@CoachmarkTutorialDialog.viewModel)
        }
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted rect repositions the texts; a null emission is ignored by
        // setTextLayoutPositions.
        viewModel.visibleRect.observe(viewLifecycleOwner) {
            setTextLayoutPositions(it)
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) { screen ->
            navigationHandler.navigateTo(screen)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The dialog theme's white sheet would hide the screen behind and the white texts.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Reassigning attributes is needed for the dimAmount change to take effect on the
            // window.
            dialog.window?.attributes = dialog.window?.attributes?.apply {
                dimAmount = WINDOW_NO_DIM
            }
        }
    }

    /**
     * The status bar height is read immediately. Window height, guideline position and layout
     * heights are read 100 ms later, since a view's height is 0 before it has been laid out.
     * setContentVisible runs last, so the texts are placed before they are shown.
     */
    private fun setTextLayoutPositions(visibleRect: VisibleRect?) {
        visibleRect ?: return

        val statusBarHeight = getStatusBarHeight()
        Handler().postDelayed({
            val windowHeight = getWindowHeight()
            val topPossiblePosition = getTopPossiblePosition(statusBarHeight)
            val possibleHeight = windowHeight - topPossiblePosition
            val highlightPosition = getHighlightPosition(possibleHeight, visibleRect, topPossiblePosition)
            val spaceBetweenElements = getSpaceBetweenElements()
            val titleLayoutHeight = binding.coachmarkTutorialTitleLayout.height
            val bottomLayoutHeight = binding.coachmarkTutorialBottomLayout.height
            when (highlightPosition) {
                HighlightPosition.TOP -> setTextAtHighlightTop(visibleRect, spaceBetweenElements, titleLayoutHeight, statusBarHeight)
                HighlightPosition.CENTER -> setTextAtHighlightCentered(visibleRect, spaceBetweenElements, titleLayoutHeight, statusBarHeight, windowHeight)
                HighlightPosition.BOTTOM -> setTextAtHighlightBottom(visibleRect, spaceBetweenElements, titleLayoutHeight, bottomLayoutHeight, statusBarHeight)
            }
            viewModel.setContentVisible()
        }, 100)
    }

    /**
     * The highlight sits high, so the texts go under it. Example: bottom 300, space 16, status bar
     * 48 gives a title y of 268, and a bottom layout y of 284 plus the title height.
     */
    private fun setTextAtHighlightTop(visibleRect: VisibleRect, spaceBetweenElements: Int, titleLayoutHeight: Int, statusBarHeight: Int) {
        val centerPos = visibleRect.bottom + spaceBetweenElements - statusBarHeight
        binding.coachmarkTutorialTitleLayout.y = centerPos.toFloat()
        binding.coachmarkTutorialBottomLayout.y = (centerPos + spaceBetweenElements + titleLayoutHeight).toFloat()
    }

    /**
     * The title ends one space above the highlight's top edge and the bottom layout starts one
     * space below its bottom edge. Without a highlight, both edges are windowHeight / 2, so the
     * texts frame the middle of the window.
     */
    private fun setTextAtHighlightCentered(visibleRect: VisibleRect, spaceBetweenElements: Int, titleLayoutHeight: Int, statusBarHeight: Int, windowHeight: Int) {
        val topVisiblePos = if (visibleRectNotDetermined(visibleRect)) windowHeight / 2f else visibleRect.top
        val bottomVisiblePos = if (visibleRectNotDetermined(visibleRect)) windowHeight / 2f else visibleRect.bottom
        binding.coachmarkTutorialTitleLayout.y = (topVisiblePos - spaceBetweenElements - titleLayoutHeight - statusBarHeight)
        binding.coachmarkTutorialBottomLayout.y = (bottomVisiblePos + spaceBetweenElements - statusBarHeight)
    }

    /**
     * The highlight sits low, so the texts stack above it. The navigationHeight argument receives
     * the bottom layout's height, so that layout ends one space above the highlight and the title
     * ends one space above the layout.
     */
    private fun setTextAtHighlightBottom(visibleRect: VisibleRect, spaceBetweenElements: Int, titleLayoutHeight: Int, navigationHeight: Int, statusBarHeight: Int) {
        val centerPos = visibleRect.top - spaceBetweenElements - navigationHeight - statusBarHeight
        binding.coachmarkTutorialBottomLayout.y = (visibleRect.top - spaceBetweenElements - navigationHeight - statusBarHeight).toFloat()
        binding.coachmarkTutorialTitleLayout.y = (centerPos - spaceBetweenElements - titleLayoutHeight).toFloat()
    }

    private fun getSpaceBetweenElements(): Int {
        // The dimension in pixels, rounded to the nearest integer; the default applies only when
        // context is null.
        return context?.resources?.getDimension(R.dimen.space_8)?.roundToInt() ?: DEFAULT_SPACE_BETWEEN_ELEMENTS
    }

    private fun getStatusBarHeight(): Int {
        val rectangle = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        // Uses the top of the visible display frame, clamped to at least 0; with no activity the
        // empty Rect yields 0.
        return if (rectangle.top > HEIGHT_ZERO) rectangle.top else HEIGHT_ZERO
    }

    private fun getWindowHeight(): Int {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        return windowManager?.let {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            size.y
        } ?: DEFAULT_PHONE_HEIGHT
    }

    /**
     * The guideline's on-screen y plus the status bar height marks where usable space begins for
     * the classification.
     */
    private fun getTopPossiblePosition(statusBarHeight: Int): Int {
        val topPositionVertical = IntArray(2)
        binding.guidelineTopButtons.getLocationOnScreen(topPositionVertical)
        return (topPositionVertical[POSITION_TOP] + statusBarHeight)
    }

    /**
     * Splits the usable height at two fifths, with integer division. Example: possibleHeight 1000
     * gives 400 and 600. A highlight ending less than 400 below the top position is TOP, one
     * starting more than 600 below it is BOTTOM, and anything else, or an undetermined rect, is
     * CENTER.
     */
    private fun getHighlightPosition(possibleHeight: Int, visibleRect: VisibleRect, topPossiblePosition: Int): HighlightPosition {
        val firstTriplePart = possibleHeight / 5 * 2
        val beforeLastTriplePart = possibleHeight - firstTriplePart
        return if (visibleRectNotDetermined(visibleRect)) {
            HighlightPosition.CENTER
        } else {
            when {
                visibleRect.bottom - topPossiblePosition < firstTriplePart -> HighlightPosition.TOP
                visibleRect.top - topPossiblePosition > beforeLastTriplePart -> HighlightPosition.BOTTOM
                else -> HighlightPosition.CENTER
            }
        }
    }

    private fun visibleRectNotDetermined(visibleRect: VisibleRect): Boolean {
        return visibleRect.top == VISIBLE_RECT_NOT_DETERMINED && visibleRect.bottom == VISIBLE_RECT_NOT_DETERMINED
    }

    /**
     * Where the highlight lies in the usable height; it decides whether the texts are placed
     * below, around or above it.
     */
    enum class HighlightPosition {
        TOP,
        CENTER,
        BOTTOM
    }
}
