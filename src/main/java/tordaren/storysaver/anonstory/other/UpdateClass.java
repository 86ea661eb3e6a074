/*
 * Shows an update prompt that cannot be cancelled and opens the Play Store page for the package
 * name saved in preferences. "No" shows the interstitial preloaded when the dialog opened and
 * dismisses the dialog, leaving the activity running. "Yes" opens the store but leaves the dialog
 * on screen.
 */
package tordaren.storysaver.anonstory.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pixplicity.easyprefs.library.Prefs;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.utils.Strings;

public class UpdateClass {

    public static Dialog updateDialog;

    public static void showUpdateDialog(Activity activity) {
        AdmobClass.loadInters(activity);

        updateDialog = new Dialog(activity);
        updateDialog.setContentView(R.layout.update_dialog);
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);

        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout yesLayout = updateDialog.findViewById(R.id.yesButton);
        RelativeLayout noLayout = updateDialog.findViewById(R.id.noButton);

        yesLayout.setOnClickListener(view -> updateNow(activity));

        noLayout.setOnClickListener(view -> {
            AdmobClass.showInters(activity);
            updateDialog.dismiss();
        });

        updateDialog.show();
    }

    /**
     * Tries the market: scheme first so a store app handles the link. If no activity can handle
     * it, ActivityNotFoundException switches to the web URL with the same package id. The id is
     * the value ActivityFirstScreen copies from remote config.
     */
    public static void updateNow(Activity activity) {
        final Uri market = Uri.parse("market://details?id=" + Prefs.getString(Strings.prefPackageName));
        Intent intent = new Intent(Intent.ACTION_VIEW, market);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Prefs.getString(Strings.prefPackageName))));
        }
    }
}
