/*
 * A title-less Dialog built from dailog_progress_message, stretched to full width over a
 * transparent background. The constructor looks up the card and the message view once, and
 * setRadius and setMessage write to those views while the dialog lives.
 */
package tordaren.storysaver.anonstory.materialdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import tordaren.storysaver.anonstory.R;

/**
 * A card with a spinner and a message (dailog_progress_message), shown while media is fetched or
 * saved.
 */
public class MaterialProgressDialog extends Dialog {
    private final CardView cardAd;
    private final TextView txtViewMsg;

    public MaterialProgressDialog(Activity activity) {
        super(activity);
        // Comes before setContentView, because a window feature must be requested before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dailog_progress_message);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and content height, so the card spans the screen horizontally.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardAd = findViewById(R.id.cardAd);
        txtViewMsg = findViewById(R.id.txtViewMsg);
    }

    /**
     * Corner radius of the card, in pixels.
     */
    public void setRadius(float radius) {
        cardAd.setRadius(radius);
    }

    public void setMessage(String message) {
        txtViewMsg.setText(message);
    }
}
