/*
 * Holds the display state of a coachmark tutorial overlay as LiveData: title, text, highlighted
 * rectangle, corner style, button visibility and content visibility. setStep fills these from one
 * step entity but keeps the content hidden until setContentVisible is called. clearScreen and
 * clearAll reset the state. Background and back taps are sent as one-shot events that carry the
 * active step index, so the observer picks the next step. Done and legal actions also request
 * navigation. Every update goes through postValue, so values reach observers later on the main
 * thread.
 */
package com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CoachmarkTutorialEntity
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel

private const val DEFAULT_STEP = 0

class CoachmarkTutorialViewModel : BaseViewModel() {

    private val _cornerStyle = MutableLiveData<CornerStyle?>()
    val cornerStyle: LiveData<CornerStyle?> = _cornerStyle

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> = _title

    private val _text = MutableLiveData<String?>()
    val text: LiveData<String?> = _text

    /**
     * Holds View visibility constants; it is set by setStep and clearAll.
     */
    private val _backVisibility = MutableLiveData<Int>()
    val backVisibility: LiveData<Int> = _backVisibility

    private val _doneVisibility = MutableLiveData<Int>()
    val doneVisibility: LiveData<Int> = _doneVisibility

    // event when the background gets clicked
    private val _onScreenTaped = SingleLiveEvent<Int?>()
    /**
     * The payload is the active step index at tap time, or null when no step is set.
     */
    val onScreenTaped: LiveData<Int?> = _onScreenTaped

    // event when the back button gets clicked
    private val _onBackClicked = SingleLiveEvent<Int?>()
    val onBackClicked: LiveData<Int?> = _onBackClicked

    // event when the done button gets clicked
    private val _onDoneClicked = SingleLiveEvent<Unit>()
    val onDoneClicked: LiveData<Unit> = _onDoneClicked

    /**
     * Null before the first setStep and after clearAll.
     */
    private val _activeStepIndex = MutableLiveData<Int?>()
    val activeStepIndex: LiveData<Int?> = _activeStepIndex

    private val _visibleRect = MutableLiveData<VisibleRect?>()
    val visibleRect: LiveData<VisibleRect?> = _visibleRect

    private val _contentVisible = MutableLiveData<Int>()
    val contentVisible: LiveData<Int> = _contentVisible

    private val _showLegalEvent = SingleLiveEvent<Unit>()
    val showLegalEvent: LiveData<Unit> = _showLegalEvent

    /**
     * Unlike clearScreen, this also drops the step index and the pending tap payloads, and hides
     * both buttons.
     */
    fun clearAll() {
        clearScreen()
        _visibleRect.postValue(null)
        _onScreenTaped.postValue(null)
        _onBackClicked.postValue(null)
        _activeStepIndex.postValue(null)
        _backVisibility.postValue(View.INVISIBLE)
        _doneVisibility.postValue(View.INVISIBLE)
    }

    /**
     * Keeps the step index and button visibility, so the next background or back tap still reports
     * the current step.
     */
    fun clearScreen() {
        _cornerStyle.postValue(null)
        _title.postValue(null)
        _text.postValue(null)
        _visibleRect.postValue(null)
        _contentVisible.postValue(View.INVISIBLE)
    }

    /**
     * Updates all screen values from the given tutorial step
     * @param coachmarkTutorialEntity of type [CoachmarkTutorialEntity]
     */
    fun setStep(coachmarkTutorialEntity: CoachmarkTutorialEntity) {
        // content stays invisible until setContentVisible is called
        _contentVisible.postValue(View.INVISIBLE)
        _title.postValue(coachmarkTutorialEntity.title)
        _text.postValue(coachmarkTutorialEntity.text)

        // update button styles
        _backVisibility.postValue(if (coachmarkTutorialEntity.stepIndex > 0) View.VISIBLE else View.INVISIBLE)
        // Back shows only from index 1 onward, so step 0 hides it. Done follows the step's own
        // flag, whatever the index.
        _doneVisibility.postValue(if (coachmarkTutorialEntity.doneButtonVisible) View.VISIBLE else View.INVISIBLE)

        _visibleRect.postValue(coachmarkTutorialEntity.visibleRect)

        _cornerStyle.postValue(coachmarkTutorialEntity.cornerStyle)

        // The tap and back handlers read this index to tell observers which step was active.
        _activeStepIndex.postValue(coachmarkTutorialEntity.stepIndex)
    }

    /**
     * OnClickEvents for the different Views
     */

    fun onScreenTaped() = _onScreenTaped.postValue(activeStepIndex.value)

    /**
     * Posts the done event before asking to close the tutorial screen.
     */
    fun onDoneClicked() {
        _onDoneClicked.postValue(Unit)
        navigateTo(Screen.CoachmarkTutorial.Close)
    }

    /**
     * For example, with step 2 active this posts 2. After clearAll it posts null.
     */
    fun onBackClicked() = _onBackClicked.postValue(activeStepIndex.value)

    /**
     * makes the tutorial content visible
     */
    fun setContentVisible() = _contentVisible.postValue(View.VISIBLE)

    /**
     * Fires the legal event, then requests the legal screen.
     */
    fun showLegal() {
        _showLegalEvent.call()
        navigateTo(Screen.CoachmarkTutorial.ShowLegal)
    }
}
