/*
 * Lists the given key and text pairs with a search and returns the picked pair as the activity
 * result. getStartIntent puts the title, the values map and the preselected key into the intent.
 * createViewModel reads them back through a factory local to this activity. The adapter is
 * refilled from viewModel.items, and the pick event sets RESULT_OK with the key and text under
 * RESULT_KEY and RESULT_VALUE, then finishes.
 */
package com.ixtatia.mbappfamily.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivitySearchAndPickBinding
import com.ixtatia.mbappfamily.picker.interactor.FilterValuesInteractorImpl
import com.ixtatia.mbappfamily.picker.items.SearchAndPickItem
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.components.recyclerview.MBListAdapter
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import java.util.Locale

/**
 * Search one of the given values and pick it; the result holds its key and text under the extras
 * that `searchAndPickResultReceived` reads.
 */
class SearchAndPickActivity : MBBaseViewModelActivity<ActivitySearchAndPickBinding, SearchAndPickViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_search_and_pick

    override fun getModelId(): Int = BR.model

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createViewModel(): SearchAndPickViewModel {
        // A missing extra, or one that is not a HashMap, yields an empty map, so the screen opens
        // with no values instead of crashing.
        val values = intent.getSerializableExtra(ARG_VALUES) as? HashMap<String, String> ?: HashMap()
        val factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds a SearchAndPickViewModel; the filter interactor
            // is given the device's default locale.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchAndPickViewModel(
                intent.getStringExtra(ARG_TITLE).orEmpty(),
                values,
                intent.getStringExtra(ARG_INITIAL_KEY),
                FilterValuesInteractorImpl<SearchAndPickItem>(Locale.getDefault())
            ) as T
        }
        // The provider keeps the first instance across configuration changes, so the intent is
        // read into a new view model only once per activity scope.
        return ViewModelProvider(this, factory)[SearchAndPickViewModel::class.java]
    }

    override fun onBindingCreated(binding: ActivitySearchAndPickBinding) {
        super.onBindingCreated(binding)
        val adapter = MBListAdapter<SearchAndPickItem>()
        binding.rvValues.layoutManager = LinearLayoutManager(this)
        binding.rvValues.adapter = adapter
        // Each filter result replaces the adapter's contents.
        viewModel.items.observe(this) { adapter.fillAdapter(it) }
        viewModel.pickedEvent.observe(this, LiveEventObserver { (key, value) ->
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_KEY, key).putExtra(RESULT_VALUE, value))
            finish()
        })
    }

    companion object {
        private const val ARG_TITLE = "arg.search.pick.title"
        private const val ARG_VALUES = "arg.search.pick.values"
        private const val ARG_INITIAL_KEY = "arg.search.pick.initial.key"
        const val RESULT_KEY = "arg.search.pick.result.key"
        const val RESULT_VALUE = "arg.search.pick.result.value"

        /**
         * values must be a HashMap so it can travel as a Serializable extra; initialKey may be
         * null for no preselection.
         */
        fun getStartIntent(context: Context, title: String, values: HashMap<String, String>, initialKey: String?): Intent =
            Intent(context, SearchAndPickActivity::class.java)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_VALUES, values)
                .putExtra(ARG_INITIAL_KEY, initialKey)
    }
}
