/*
 * Shows the legal screen by binding the view model to the layout and feeding its document rows
 * into a list adapter. One-shot events from the view model open the HTML viewer for a chosen
 * agreement, open the licences list or show an error text as a toast.
 */
package com.ixtatia.mbappfamily.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixtatia.mbappfamily.databinding.FragmentLegalBinding
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbappfamily.tou.HtmlUserAgreementActivity
import com.ixtatia.mbuikit.components.recyclerview.MBListAdapter
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The legal screen of the drawer (see [LegalViewModel]).
 */
class LegalFragment : Fragment() {

    /**
     * The factory needs a context, so the view model is created lazily on first access, after the
     * fragment is attached.
     */
    private val viewModel: LegalViewModel by viewModels { LegalViewModelFactory(requireContext()) }
    /**
     * The adapter belongs to the fragment rather than the view, so it outlives a view recreation
     * and is attached again in onCreateView.
     */
    private val adapter = MBListAdapter<LdssoItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLegalBinding.inflate(inflater, container, false).apply {
            // With the view lifecycle owner, the bound LiveData stops updating once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            rvDocuments.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle, so they go away with the view and are not
        // doubled when it is recreated.
        viewModel.documents.observe(viewLifecycleOwner) { adapter.fillAdapter(it) }
        viewModel.showHtmlEvent.observe(viewLifecycleOwner, LiveEventObserver {
            startActivity(HtmlUserAgreementActivity.getStartIntent(requireContext(), it.displayName, it.htmlContent, it.filePath))
        })
        viewModel.showLicensesEvent.observe(viewLifecycleOwner, LiveEventObserver {
            startActivity(LicensesActivity.getStartIntent(requireContext()))
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveEventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    companion object {
        fun newInstance(): LegalFragment = LegalFragment()
    }
}
