/*
 * A title-less Dialog whose content is the dailog_progress layout, over a transparent window
 * background so only the layout itself shows.
 */
package tordaren.storysaver.anonstory.materialdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import tordaren.storysaver.anonstory.R;

/**
 * A spinner shown while something loads (dailog_progress), over a transparent window.
 */
public class MaterialProgress extends Dialog {

    public MaterialProgress(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dailog_progress);
        // Replaces the dialog's default window background so nothing is drawn around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
