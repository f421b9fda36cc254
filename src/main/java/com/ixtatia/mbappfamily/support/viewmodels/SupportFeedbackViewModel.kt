/*
 * onSendClicked checks the question and builds the message from it, the images and SupportUtils'
 * device data. It then refreshes the access token through MBIngressKit and sends. A SUCCESS answer
 * is handled on the main thread; every other outcome ends in an error text in questionError.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.support.SupportUtils
import com.ixtatia.mbappfamily.support.models.ImageItem
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbsupportkit.MBSupportKit
import com.ixtatia.mbsupportkit.common.MessageAnswerType
import com.ixtatia.mbsupportkit.common.MessageQuestion
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import java.util.Locale

/**
 * Support message screen: keeps the user's question and its images and sends them, with the app's
 * and device's data, as a [MessageQuestion] through [MBSupportKit]; the question the backend took
 * is [sentMessage].
 */
class SupportFeedbackViewModel(
    private val stringProvider: StringProvider,
    private val appName: String,
    private val appVersion: String,
    /** Picture of the "add image" entry of the image list. */
    val placeholderDrawable: Drawable?
) : ViewModel() {

    /**
     * Moves the success handling onto the main looper, where onMessageSent sets LiveData values
     * directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    val question = MutableLiveData("")

    /**
     * Null hides the error; otherwise it holds the empty-question text or the send-failure text.
     */
    val questionError = MutableLiveData<String?>()

    val imageList = MutableLiveArrayList<ImageItem>()

    /** [CLICK_SEND_CONFIRMED] or [CLICK_ADDITIONAL_DATA]. */
    val clickEvent = MutableLiveEvent<Int>()

    private val _sentMessage = MutableLiveData<MessageQuestion?>()
    val sentMessage: LiveData<MessageQuestion?> = _sentMessage

    /** A blank question is not sent; it sets [questionError] instead. */
    fun onSendClicked() {
        // A null question counts as empty, so it takes the blank branch just as a question of only
        // spaces does.
        val text = question.value.orEmpty()
        if (text.isBlank()) {
            questionError.value = stringProvider.getString(R.string.rssm_message_error_empty)
            return
        }
        questionError.value = null
        // The question is sent trimmed, so "  Hi " goes out as "Hi". The locale is the default one
        // as a language tag, such as "de-DE".
        val message = MessageQuestion(
            locale = Locale.getDefault().toLanguageTag(),
            question = text.trim(),
            attachments = SupportUtils.makeAttachmentList(imageList),
            appName = appName,
            appVersion = appVersion,
            deviceName = SupportUtils.getDeviceName(),
            os = SupportUtils.getOsName()
        )
        // The token is refreshed first and its accessToken is used for the send. A failed refresh,
        // a failed send and a non-SUCCESS answer all reach onSendFailed.
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { token ->
                MBSupportKit.cacMessageService().sendQuestion(token.accessToken, message)
                    .onComplete { answer ->
                        if (answer.messageAnswerType == MessageAnswerType.SUCCESS) {
                            // Only success is posted through mainHandler. onSendFailed needs no
                            // such hop because postValue delivers on the main thread itself.
                            mainHandler.post { onMessageSent(message) }
                        } else {
                            onSendFailed()
                        }
                    }
                    .onFailure { onSendFailed() }
            }
            .onFailure { onSendFailed() }
    }

    /**
     * Sets sentMessage first, then clears the question, then sends CLICK_SEND_CONFIRMED, so
     * observers of the event already see the sent message.
     */
    private fun onMessageSent(message: MessageQuestion) {
        _sentMessage.value = message
        question.value = ""
        clickEvent.sendEvent(CLICK_SEND_CONFIRMED)
    }

    private fun onSendFailed() {
        questionError.postValue(stringProvider.getString(R.string.rssm_message_error_send))
    }

    fun onAdditionalDataClicked() {
        clickEvent.sendEvent(CLICK_ADDITIONAL_DATA)
    }

    companion object {
        const val CLICK_SEND_CONFIRMED = 1
        const val CLICK_ADDITIONAL_DATA = 3
    }
}
