/*
 * Runs a search screen where typing or pressing the keyboard's search action starts a background
 * suggestion fetch for the current text. performSearch cancels any fetch still running, starts a
 * SuggestionsFetcher on the thread pool, and handles its result through a listener. Each result is
 * posted on the default EventBus twice: first as the raw array, then split into account and
 * hashtag lists inside a SuggestModel. isFirstSearch links these steps: while it is true, the
 * progress bar is shown on start, and the first result builds the tabs and then clears it.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo

import kotlinx.android.synthetic.main.activity_search.*

import org.greenrobot.eventbus.EventBus

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.PagerAdapter
import tordaren.storysaver.anonstory.adapter.SearchSuggestionAdapter
import tordaren.storysaver.anonstory.instafetcher.SuggestionsFetcher
import tordaren.storysaver.anonstory.listener.FetchListener
import tordaren.storysaver.anonstory.model.SuggestModel
import tordaren.storysaver.anonstory.model.enums.SuggestionType
import tordaren.storysaver.anonstory.model.instamodel.SuggestionModel
import tordaren.storysaver.anonstory.ui.fragment.SliderFragmentSearch
import tordaren.storysaver.anonstory.utils.visible

class SearchActivity : BaseActivity() {
    override fun getContentViewResourceId(): Int {
        return R.layout.activity_search
    }

    /**
     * Handle of the latest fetch, kept only so the next search can cancel it.
     */
    private var prevSuggestionAsync: AsyncTask<*, *, *>? = null
    private var adapter: SearchSuggestionAdapter? = null
    private var currentSearchQuery = ""

    /**
     * Cleared and refilled on every result, so they only ever hold the latest search's
     * suggestions.
     */
    lateinit var listAccount: MutableList<SuggestionModel>
    lateinit var listTags: MutableList<SuggestionModel>

    /**
     * Stays true until the first non-null result arrives, because only updateUIForSearchResult
     * clears it.
     */
    var isFirstSearch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        editTextSearch.requestFocus()
        listAccount = ArrayList()
        listTags = ArrayList()

        editTextSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Fires on the search action for any non-empty text, including one- or
                // two-character queries that typing alone does not search.
                if (editTextSearch.text != null && editTextSearch.text.length > 0) {
                    performSearch(editTextSearch.text.toString())
                }
                // Returning true consumes the search action; any other action returns false and
                // gets default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        btnBack.setOnClickListener {
            this@SearchActivity.finish()
        }
        editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Searches on every edit once the text is at least three characters long, so "abc"
                // triggers a fetch but "ab" does not.
                if (editTextSearch.text != null && editTextSearch.text.length > 2 && editTextSearch.text.length > 0) {
                    performSearch(editTextSearch.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setUpTabs() {
        // Only the accounts page is added, so hashtag results reach no tab here.
        val adapter = PagerAdapter(supportFragmentManager, 0)
        adapter.addFragment(SliderFragmentSearch.newInstance("account"), "Accounts")


        tabLayoutSearch.setupWithViewPager(viewPagerSearch)
        viewPagerSearch.adapter = adapter
    }

    private fun performSearch(query: String) {
        currentSearchQuery = query
        cancelSuggestionsAsync()
        // Reads the first character, so callers must pass a non-empty query; both callers check
        // the length first.
        val isAtQuery = currentSearchQuery[0] == '@'

        val fetchListener = object : FetchListener<Array<SuggestionModel>> {
            override fun onStart() {
                // The progress bar and empty-state change only happen before the first result, so
                // later searches update the lists without a spinner.
                if (isFirstSearch) {
                    progressBarSearch.visible(true)
                    layoutNoRecord.visible(false)
                }
            }

            override fun onResult(result: Array<SuggestionModel>?) {
                progressBarSearch.visible(false)
                if (result != null) {
                    // The raw array is posted before the split lists, so subscribers receive the
                    // two events in that order.
                    EventBus.getDefault().post(result)
                    updateUIForSearchResult(result)
                } else {
                    // A null result hides the spinner and shows the no-record layout, leaving the
                    // previous lists untouched.
                    layoutNoRecord.visible(true)
                }
            }
        }

        // A leading '@' is dropped before fetching, so "@abc" is sent as "abc" and "abc" is sent
        // unchanged.
        prevSuggestionAsync = SuggestionsFetcher(fetchListener)
            .executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, if (isAtQuery) {
                    currentSearchQuery.substring(1)
                } else {
                    currentSearchQuery
                }
            )
    }

    private fun updateUIForSearchResult(result: Array<SuggestionModel>) {
        listAccount.clear()
        listTags.clear()
        var model = SuggestModel()

        for (suggestion in result) {
            if (suggestion != null) {
                // Only TYPE_HASHTAG goes to the tag list; every other type, including a null type,
                // is treated as an account.
                when (suggestion.suggestionType) {
                    SuggestionType.TYPE_HASHTAG -> {
                        listTags.add(suggestion)
                        Log.d("suggestions", "Hash: " + suggestion.username)
                    }
                    else -> {
                        listAccount.add(suggestion)
                        Log.d("suggestions", "User: " + suggestion.username)
                    }
                }
            }
        }

        model.listAcc = listAccount
        model.listTags = listTags

        // Tabs are built once, before the SuggestModel is posted, so the search fragment exists
        // when that first event is sent.
        if (isFirstSearch) {
            setUpTabs()
            isFirstSearch = false
        }

        EventBus.getDefault().post(model)
    }

    private fun cancelSuggestionsAsync() {
        if (prevSuggestionAsync != null && prevSuggestionAsync != null)
            try {
                // cancel(true) also interrupts a task that is already running, and any exception
                // from cancelling is ignored so a new search can always start.
                prevSuggestionAsync!!.cancel(true)
            } catch (e: Exception) {
            }
    }
}
