package tordaren.storysaver.anonstory.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jackandphantom.circularimageview.RoundedImage
import com.ornach.nobobutton.NoboButton
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.listener.AddAccountListener
import tordaren.storysaver.anonstory.listener.ChangeAccountListener
import tordaren.storysaver.anonstory.model.InstaUserModel
import tordaren.storysaver.anonstory.utils.AccountsUtil
import tordaren.storysaver.anonstory.utils.visible

/**
 * The accounts logged in on this device, the active one marked. Picking one makes it active,
 * its remove button logs it out, and the add row asks for another login; all through the
 * listeners, which are lost if the system recreates the sheet.
 */
class AddAccountFragment(
    private val changeListener: ChangeAccountListener,
    private val addListener: AddAccountListener
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.listAccounts).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AccountsAdapter(AccountsUtil.getAccounts())
        }
        view.findViewById<ConstraintLayout>(R.id.layoutAdd).setOnClickListener {
            dismiss()
            addListener.onAddAccount()
        }
        view.findViewById<NoboButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    private inner class AccountsAdapter(private val accounts: List<InstaUserModel>) :
        RecyclerView.Adapter<AccountsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(layoutInflater.inflate(R.layout.item_account, viewGroup, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val account = accounts[position]
            holder.textViewName.text = account.username
            visible(holder.textViewUsername, false)
            visible(holder.textViewActive,
                account.username == AccountsUtil.getActiveAccount()?.username)
            Glide.with(requireContext())
                .load(account.image_url)
                .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder))
                .into(holder.profileImg)
        }

        override fun getItemCount(): Int {
            return accounts.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var profileImg: RoundedImage = itemView.findViewById(R.id.profileImg)
            var textViewName: TextView = itemView.findViewById(R.id.textViewName)
            var textViewUsername: TextView = itemView.findViewById(R.id.textViewUsername)
            var textViewActive: TextView = itemView.findViewById(R.id.textViewActive)

            init {
                itemView.findViewById<View>(R.id.itemAccount).setOnClickListener {
                    changeListener.onChangeAccount(accounts[adapterPosition])
                    dismiss()
                }
                itemView.findViewById<NoboButton>(R.id.btnRemoveAccount).setOnClickListener {
                    changeListener.onAccountRemoved(accounts[adapterPosition])
                }
            }
        }
    }
}
