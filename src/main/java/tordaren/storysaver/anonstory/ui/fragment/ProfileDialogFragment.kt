/*
 * A dialog showing a user's name and picture, with a button that saves the user's info and picture
 * through DownloadUtil and then closes. The user is built lazily from the arguments the secondary
 * constructor stores, so the bundle is read only on first use in onViewCreated. Both fields travel
 * through the bundle as plain strings.
 */
package tordaren.storysaver.anonstory.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.ornach.nobobutton.NoboButton
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.model.UserDetailModel
import tordaren.storysaver.anonstory.utils.DownloadUtil
import tordaren.storysaver.anonstory.utils.toast

/**
 * The constructor that callers use keeps the user's name and picture in the arguments, so that a
 * dialog the system recreates shows the same user.
 */
class ProfileDialogFragment() : DialogFragment() {
    /**
     * requireArguments throws if the fragment was made with the no-argument constructor directly
     * and no arguments were set; a missing key gives null.
     */
    val user: UserDetailModel by lazy {
        UserDetailModel().apply {
            userName = requireArguments().getString("userName")
            profilePic = requireArguments().getString("profilePic")
        }
    }

    constructor(user: UserDetailModel) : this() {
        // Only the name and the picture are copied, so any other fields of the passed user are
        // lost.
        arguments = Bundle().apply {
            putString("userName", user.userName)
            putString("profilePic", user.profilePic)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.textViewName).text = user.userName
        // Glide loads the picture asynchronously, so the name shows before the image.
        Glide.with(requireContext()).load(user.profilePic).into(
            requireView().findViewById<ImageView>(R.id.profileImg)
        )

        view.findViewById<NoboButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<MaterialButton>(R.id.btnDownloadDP).setOnClickListener {
            downloadProfilePic()
        }


    }


    private fun downloadProfilePic() {
        val context = requireContext()


        // Both fields must be non-null, since !! throws otherwise; the info is saved first and the
        // picture second.
        DownloadUtil.downloadUserInfo(context, user.userName!!, user.profilePic!!)
        DownloadUtil.downloadDP(context, user.userName!!,  user.profilePic!!)

        // The toast and dismissal follow the two calls directly, without waiting on anything they
        // return.
        context.toast("Profile Picture Saved")
        dismiss()
    }


}
