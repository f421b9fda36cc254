/*
 * Checks that SupportFeedbackViewModel, created through its factory in a fresh ViewModelStore,
 * does not send a blank question. InstantTaskExecutorRule runs LiveData updates at once, so values
 * and events can be read right after the call.
 */
package com.ixtatia.mbappfamily.support

import android.app.Application
import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel
import com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportFeedbackViewModelTest {
    @get:Rule val instantLiveData = InstantTaskExecutorRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    // The manifest of this build names no versionName; the app's package has one
    private val model = run {
        // Set on the package info before the factory creates the model in the next line.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.4.0"
        ViewModelProvider(ViewModelStore(), SupportMessageViewModelFactory(app))[SupportFeedbackViewModel::class.java]
    }

    /**
     * Collects each click event not yet handled into a list; it must be called before the action
     * so that events from it reach the list.
     */
    private fun events(): MutableList<Int> = mutableListOf<Int>().also { list ->
        model.clickEvent.observeForever { it.getContentIfNotHandled()?.let(list::add) }
    }

    @Test
    fun `a blank question is not sent`() {
        val events = events()
        // Whitespace only counts as blank.
        model.question.value = "   "

        model.onSendClicked()

        // A blank question sets questionError, leaves sentMessage null and emits no click event.
        assertNotNull(model.questionError.value)
        assertNull(model.sentMessage.value)
        assertEquals(emptyList<Int>(), events)
    }
}
