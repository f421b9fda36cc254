/*
 * Hosts the address search screen, connecting a text input, a results list and the keyboard to a
 * SearchLocationViewModel shared across the hosting activity. Query text changes go to the view
 * model as a flow, and the view model publishes results that the adapter displays. A tap on a row
 * reaches the view model through the adapter's interaction callback. Navigation arguments seed the
 * view model with the previous address, geolocation and first-result flag, and once the view model
 * reports a selected location the fragment goes back.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment.search

import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import com.ixtatia.mbuikit.utils.extensions.hideKeyboard
import com.ixtatia.mbuikit.utils.extensions.toggleKeyboard
import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationInteraction
import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel
import com.ixtatia.ris.driverlog.android.ui_common.BR
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.FragmentSearchLocationBinding
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.getQueryTextChangeStateFlow
import com.ixtatia.ris.driverlog.android.ui_common.widget.AdvancedDividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

private const val FIRST_POSITION = 0
private const val TOGGLE_KEYBOARD_DELAY = 100L

class SearchLocationFragment : BaseFragment<SearchLocationViewModel, FragmentSearchLocationBinding>() {

    /**
     * Scoped to the activity's store rather than the fragment's, so other fragments of the same
     * activity get the same instance.
     */
    override val viewModel: SearchLocationViewModel by lazy { getSharedViewModel<SearchLocationViewModel>(from = { activity as ViewModelStoreOwner }) }
    override val viewModelVariableId = BR.viewModel
    override val layoutId = R.layout.fragment_search_location
    private val previousData: SearchLocationFragmentArgs by navArgs()

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        viewModel.setTitle(getString(R.string.address_search_screen_title))
        initAdapter()
        initSearchBar()
        initKeyboard()
        viewModel.setPreviousData(previousData.addressString, previousData.geolocation, previousData.showInputAsFirstResult)
        viewModel.onLocationSelected.observe(viewLifecycleOwner, { requireActivity().onBackPressed() })
    }

    private fun initKeyboard() {
        // Returns true only for the search action, which marks it consumed after the keyboard is
        // hidden; other actions fall through to default handling.
        binding.searchLocationAddressInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) view.hideKeyboard()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // Give the input a moment to be laid out before showing the keyboard
        Handler().postDelayed({
            binding.searchLocationAddressInputLayout.toggleKeyboard()
        }, TOGGLE_KEYBOARD_DELAY)
    }

    private fun initSearchBar() {
        viewModel.setSearchInputFlow(binding.searchLocationAddressInput.getQueryTextChangeStateFlow())
    }

    private fun initAdapter() {
        // The view model doubles as the row click handler, so this cast requires it to implement
        // SearchLocationInteraction.
        val adapter = SearchLocationAdapter(viewModel as SearchLocationInteraction)
        val locationsResultsList = binding.locationsResultsList
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.dfb_shape_divider)
        val dividerHorizontalMargin = locationsResultsList.resources.getDimensionPixelSize(R.dimen.keyline_2)
        locationsResultsList.adapter = adapter
        // Dividers are drawn only between rows, never before the first or after the last, and are
        // inset by the keyline_2 dimension.
        locationsResultsList.addItemDecoration(
            AdvancedDividerItemDecoration(
                divider,
                dividerPadding = dividerHorizontalMargin,
                drawInitial = false,
                drawLast = false
            )
        )
        viewModel.locationSearchResults.observe(viewLifecycleOwner, {
            // The callback runs after the new list has been committed, so the scroll to the top
            // targets the updated rows.
            adapter.submitList(it) {
                binding.locationsResultsList.smoothScrollToPosition(FIRST_POSITION)
            }
        })
    }
}
