package tordaren.storysaver.anonstory.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ornach.nobobutton.NoboButton
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.model.LocaleModel
import tordaren.storysaver.anonstory.utils.Constants
import tordaren.storysaver.anonstory.utils.LocaleHelper
import tordaren.storysaver.anonstory.utils.visible

/**
 * The languages of Constants.localeData, the one in use ticked ("en" when none was chosen). A tap
 * hands the language to onSelect and closes the sheet.
 */
class ChangeLanguageFragment(private val onSelect: (LocaleModel) -> Unit) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.listLanguages).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = LanguagesAdapter(LocaleHelper.getPersistedData(requireContext(), "en"))
        }
        view.findViewById<NoboButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    private inner class LanguagesAdapter(private val current: String) :
        RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(layoutInflater.inflate(R.layout.item_lang, viewGroup, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val locale = Constants.localeData[position]
            holder.textViewLang.text = locale.name
            visible(holder.imgViewSelected, locale.langCode == current)
        }

        override fun getItemCount(): Int {
            return Constants.localeData.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var textViewLang: TextView = itemView.findViewById(R.id.textViewLang)
            var imgViewSelected: ImageView = itemView.findViewById(R.id.imgViewSelected)

            init {
                itemView.setOnClickListener {
                    onSelect(Constants.localeData[adapterPosition])
                    dismiss()
                }
            }
        }
    }
}
