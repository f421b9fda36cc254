/*
 * Binds the dealer search layout to a view model it does not create itself.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentSearchMerchantBinding
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

/**
 * The search field and the dealers found, on the view model of [SearchMerchantActivity].
 */
class SearchMerchantFragment : MBBaseViewModelFragment<FragmentSearchMerchantBinding, SearchMerchantViewModel>() {

    companion object {
        fun newInstance() = SearchMerchantFragment()
    }

    /**
     * Scoped to the host activity, so this fragment and its activity share one instance. No
     * factory is given, so the activity's default factory builds it if neither has asked before.
     */
    override fun createViewModel(): SearchMerchantViewModel =
        ViewModelProvider(requireActivity()).get(SearchMerchantViewModel::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_search_merchant

    override fun getModelId(): Int = BR.model
}
