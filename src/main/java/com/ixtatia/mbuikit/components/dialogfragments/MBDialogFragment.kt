package com.ixtatia.mbuikit.components.dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButton
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation
import com.ixtatia.mbuikit.components.viewmodels.MBGenericDialogViewModel
import com.ixtatia.mbuikit.databinding.FragmentMbDialogBinding
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Dialog of the kit with a title, a message and up to several buttons, built with [Builder].
 * Each button closes the dialog after its action. The actions are not kept across a re-creation
 * of the activity, so a re-created dialog closes itself.
 */
open class MBDialogFragment : DialogFragment() {

    internal var model: MBGenericDialogViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (model == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMbDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(model)
        model?.dismissEvent?.observe(viewLifecycleOwner, LiveEventObserver { dismissAllowingStateLoss() })
        onContentCreated(binding)
        return binding.root
    }

    /** Lets subclasses add views to the containers of the layout. */
    protected open fun onContentCreated(binding: FragmentMbDialogBinding) {}

    /**
     * Collects title, message and buttons; [build] makes the dialog. A button's action gets Unit,
     * as the SDK's listeners (`(Unit) -> Unit`) take it.
     */
    open class Builder {
        protected var title: String? = null
        protected var message: CharSequence? = null
        protected val buttons = mutableListOf<DialogButton>()
        protected var orientation = DialogButtonOrientation.HORIZONTAL

        open fun withTitle(title: String?): Builder = apply { this.title = title }

        open fun withMessage(message: CharSequence?): Builder = apply { this.message = message }

        fun withPositiveButton(text: CharSequence, action: ((Unit) -> Unit)? = null) =
            apply { buttons.add(DialogButton(text, DialogButton.Type.POSITIVE, action?.let { { it(Unit) } })) }

        fun withNegativeButton(text: CharSequence, action: ((Unit) -> Unit)? = null) =
            apply { buttons.add(DialogButton(text, DialogButton.Type.NEGATIVE, action?.let { { it(Unit) } })) }

        fun addNeutralButton(text: CharSequence, action: ((Unit) -> Unit)? = null) =
            apply { buttons.add(DialogButton(text, DialogButton.Type.NEUTRAL, action?.let { { it(Unit) } })) }

        fun withOrientation(orientation: DialogButtonOrientation) = apply { this.orientation = orientation }

        protected fun createModel() = MBGenericDialogViewModel(title, message, buttons.toList(), orientation)

        open fun build(): MBDialogFragment = MBDialogFragment().also { it.model = createModel() }
    }
}
