/*
 * Bottom sheet offering "download" and "download all", which forwards each choice to the listener
 * and reports when the sheet closes. Choosing a download option does not close the sheet; only the
 * close button or an ordinary dismissal does. onDismiss tells the listener on every way the sheet
 * closes, including the close button, so the listener can hear both a choice and a dismissal.
 */
package tordaren.storysaver.anonstory.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ornach.nobobutton.NoboButton
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.listener.DownloadOptionListener

/**
 * The listener is set by the constructor that callers use; a sheet that the system recreates has
 * none, and only its close button does anything.
 */
class OptionFragment() : BottomSheetDialogFragment() {
    private var listener: DownloadOptionListener? = null

    constructor(listener: DownloadOptionListener) : this() {
        this.listener = listener
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here in
        // onCreate.
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_option, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each option only calls the listener, and the sheet stays open afterwards.
        view.findViewById<ConstraintLayout>(R.id.layoutDownload).setOnClickListener {
            listener?.onDownload()
        }
        view.findViewById<ConstraintLayout>(R.id.layoutDownloadAll).setOnClickListener {
            listener?.onDownloadAll()
        }

        view.findViewById<NoboButton>(R.id.btnClose).setOnClickListener {
            // dismiss() leads to onDismiss, so the listener is told about this close too.
            dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This runs after any dismissal, whether or not a download option was chosen first.
        listener?.onDismiss()
    }


}
