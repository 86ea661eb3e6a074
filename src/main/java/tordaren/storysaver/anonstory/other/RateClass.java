/*
 * Shows a rating prompt that cannot be cancelled and passes the "yes" choice to the Play in-app
 * review flow. Either button saves the rate flag and ends by finishing the calling activity. The
 * "no" path first shows an interstitial, which showRateDialog preloads before building the dialog.
 * The dialog, review manager and review info live in static fields, so rateMe relies on rateDialog
 * having been set by showRateDialog.
 */
package tordaren.storysaver.anonstory.other;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.pixplicity.easyprefs.library.Prefs;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.utils.Strings;

public class RateClass {

    public static Dialog rateDialog;
    public static ReviewManager manager;
    public static ReviewInfo reviewInfo;

    public static void showRateDialog(Activity activity) {
        // Starts the interstitial load now so an ad may be ready by the time "no" is tapped.
        AdmobClass.loadInters(activity);

        rateDialog = new Dialog(activity);
        rateDialog.setContentView(R.layout.rate_dialog);
        // The back key and outside touches do nothing, so the user must pick one of the two
        // buttons.
        rateDialog.setCancelable(false);
        rateDialog.setCanceledOnTouchOutside(false);

        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout yesLayout = rateDialog.findViewById(R.id.yesButton);
        RelativeLayout noLayout = rateDialog.findViewById(R.id.noButton);

        yesLayout.setOnClickListener(view -> rateMe(activity));

        noLayout.setOnClickListener(view -> {
            Prefs.putBoolean(Strings.prefRate, true);
            AdmobClass.showInters(activity);
            rateDialog.dismiss();
            activity.finish();
        });

        rateDialog.show();
    }

    /**
     * The rate flag is saved before the review request. If the request fails, the flag stays set,
     * nothing else happens, and the dialog stays open.
     */
    public static void rateMe(Activity activity) {
        Prefs.putBoolean(Strings.prefRate, true);
        manager = ReviewManagerFactory.create(activity);

        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                // Runs whether or not a review card was actually shown, so the activity closes
                // either way.
                flow.addOnCompleteListener(flowTask -> {
                    activity.finish();
                    rateDialog.dismiss();
                });
            }
        });
    }
}
