/*
 * Inflates the support layout and nests the anonymous phone fragment in its child container. The
 * message button swaps this fragment for the feedback fragment in the parent's container.
 */
package com.ixtatia.mbappfamily.support.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentSupportHolderBinding

/**
 * The support screen: phone support, and a button that opens the message screen in this screen's place.
 */
class SupportHolderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSupportHolderBinding.inflate(inflater, container, false)
        // This runs only on a first create. After recreation the child manager restores the phone
        // fragment, and a replace here would swap it for a fresh instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.support_phone_container, SupportPhoneAnonymousFragment.newInstance())
                .commit()
        }
        binding.btnSupportMessage.setOnClickListener {
            // The target is this fragment's own container id. The back stack entry lets Back bring
            // this screen back.
            parentFragmentManager.beginTransaction()
                .replace(id, SupportFeedbackFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }
        return binding.root
    }

    companion object {
        fun newInstance(): SupportHolderFragment = SupportHolderFragment()
    }
}
