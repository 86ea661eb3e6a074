/*
 * Shows one page of search suggestions, either accounts or tags depending on the type argument.
 * While started, the fragment is registered on the default EventBus and gets SuggestModel events
 * on the main thread. Each event replaces both lists, hides the progress bar and shows the list
 * that matches type. Tapping a user suggestion opens ProfileActivityNew with that username. Create
 * it through newInstance so that onCreate can read the type before the view is built.
 */
package tordaren.storysaver.anonstory.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_slider_search.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.SearchSuggestionAdapter
import tordaren.storysaver.anonstory.model.SuggestModel
import tordaren.storysaver.anonstory.model.enums.SuggestionType
import tordaren.storysaver.anonstory.model.instamodel.SuggestionModel
import tordaren.storysaver.anonstory.ui.activity.ProfileActivityNew

class SliderFragmentSearch : Fragment(R.layout.fragment_slider_search) {

    companion object {
        /**
         * Key that newInstance uses to store type; onCreate reads it back.
         */
        const val ARG_TYPE = "param1"
        @JvmStatic
        fun newInstance(type: String): SliderFragmentSearch {
            val fragment = SliderFragmentSearch()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var listTags :List<SuggestionModel>
    lateinit var listAccount :List<SuggestionModel>
    var type = ""
    private lateinit var adapter: SearchSuggestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing value into the text "null", and updateAdapter
            // then treats it as the tags page.
            type = "${it.getString(ARG_TYPE)}"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // These give the lateinit lists a value before any event arrives; each event then replaces
        // them wholesale.
        listAccount = ArrayList()
        listTags = ArrayList()
        adapter = SearchSuggestionAdapter(requireContext(), onSuggestionClickListener)
        recViewSlider.adapter = adapter
        recViewSlider.layoutManager = LinearLayoutManager(requireContext())
    }

    private val onSuggestionClickListener = object : SearchSuggestionAdapter.SuggestionClickListener {
        override fun onSuggestionSelect(suggestion: SuggestionModel) {
            // Only user suggestions react to a tap; any other suggestion type is ignored.
            if (suggestion.suggestionType === SuggestionType.TYPE_USER) {
                val intent = Intent(requireContext() , ProfileActivityNew::class.java)
                intent.putExtra("username", suggestion.username)
                startActivity(intent)
            }
        }
    }
    private fun updateAdapter() {
            // Any type other than "account" shows the tag list.
            if (type == "account"){
                // An empty list shows no_result but is still passed to the adapter, so rows from
                // an earlier result are cleared.
                if (listAccount.size <= 0) {
                    no_result.visibility = View.VISIBLE
                } else {
                    no_result.visibility = View.GONE
                }
                adapter.updateItems(listAccount)
            }else{
                if (listTags.size <= 0) {
                    no_result.visibility = View.VISIBLE
                } else {
                    no_result.visibility = View.GONE
                }
                adapter.updateItems(listTags)
            }
    }

    /**
     * MAIN delivery is needed because the handler changes view visibility and the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SuggestModel) {
        listTags = event.listTags
        listAccount = event.listAcc
        progressBarSearch.visibility = View.GONE
        recViewSlider.visibility = View.VISIBLE
        updateAdapter()
    }

    override fun onStart() {
        super.onStart()
        // Registration covers only the started period, between onStart and onStop, so events
        // posted while the fragment is stopped never reach this handler.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
