package com.ixtatia.mbappfamily.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily

/**
 * The legal screen of the drawer: the imprint and terms texts and the app's version.
 */
class LegalFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_legal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_version).text =
            getString(R.string.legal_version, MBAppFamily.appVersion())
    }

    companion object {
        fun newInstance(): LegalFragment = LegalFragment()
    }
}
