/*
 * Robolectric tests for SettingsActivity: each settings row starts the intent or sheet it names,
 * the language sheet reports the row picked, and a stored language choice decides the home tab
 * titles on the next start. tap() clicks a row and returns the next started intent, so each row is
 * checked right after its own click.
 */
package tordaren.storysaver.anonstory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.util.Locale;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.adapter.PagerAdapter;
import tordaren.storysaver.anonstory.model.LocaleModel;
import tordaren.storysaver.anonstory.more.MoreAppActivity;
import tordaren.storysaver.anonstory.ui.fragment.ChangeLanguageFragment;
import tordaren.storysaver.anonstory.utils.Constants;
import tordaren.storysaver.anonstory.utils.LocaleHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void eachRowOpensWhatItNames() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        // The storage row shows Constants' directory path, and the language row reads English
        // under the default test locale.
        assertEquals(Constants.INSTANCE.getDIRECTORY_PATH(), ((TextView) activity.findViewById(R.id.textViewStorage)).getText().toString());
        assertEquals("English", ((TextView) activity.findViewById(R.id.textViewLanguage)).getText().toString());

        assertEquals("https://sites.example/view/app-privacy-policy", tap(activity, R.id.layoutPolicy).getDataString());
        assertEquals("market://details?id=tordaren.storysaver.anonstory", tap(activity, R.id.layoutRate).getDataString());
        // The share row starts a chooser, so the real share intent is read from its EXTRA_INTENT,
        // and its text has to end with the app's store path.
        Intent share = tap(activity, R.id.layoutShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=tordaren.storysaver.anonstory"));
        assertEquals(ActivityPremiumTwo.class.getName(), tap(activity, R.id.layoutPrem).getComponent().getClassName());
        assertEquals(MoreAppActivity.class.getName(), tap(activity, R.id.layoutMore).getComponent().getClassName());

        // The language row shows a DialogFragment tagged "lang". One idle second lets the fragment
        // transaction commit before the lookup, and the list has one row per entry in
        // getLocaleData.
        activity.findViewById(R.id.layoutLanguage).performClick();
        Wait.idle(1);
        DialogFragment languages = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("lang");
        RecyclerView list = languages.getDialog().findViewById(R.id.listLanguages);
        assertEquals(Constants.INSTANCE.getLocaleData().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void theLanguageSheetReportsTheChosenLanguage() {
        // SettingsActivity restarts its process on a choice, so the sheet is shown on its own
        LocaleModel[] chosen = new LocaleModel[1];
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        // The callback has a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        new ChangeLanguageFragment(locale -> {
            chosen[0] = locale;
            return Unit.INSTANCE;
        }).show(activity.getSupportFragmentManager(), "lang");
        Wait.idle(1);
        DialogFragment languages = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("lang");
        RecyclerView list = languages.getDialog().findViewById(R.id.listLanguages);
        // Tapping row 1 must hand the callback the locale at index 1 of getLocaleData.
        list.getChildAt(1).performClick();
        assertEquals(Constants.INSTANCE.getLocaleData().get(1).getLangCode(), chosen[0].getLangCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theChosenLanguageNamesTheHomeTabsAfterARestart() {
        // The default Locale is saved and put back in finally, so a changed default cannot leak
        // into later tests in the same JVM.
        Locale before = Locale.getDefault();
        try {
            // The sheet's choice is stored, then the new process attaches MyApp's base context
            Application app = RuntimeEnvironment.getApplication();
            // The assertion expects a Turkish title, so the value stored by setLocale has to win
            // over the "en" passed to onAttach.
            LocaleHelper.INSTANCE.setLocale(app, "tr");
            LocaleHelper.INSTANCE.onAttach(app.getBaseContext(), "en");
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            PagerAdapter tabs = (PagerAdapter) ((ViewPager) main.findViewById(R.id.pagerHome)).getAdapter();
            // Page 1 of the home pager is the history tab, whose title must come out in the chosen
            // language.
            assertEquals("Geçmiş", tabs.getPageTitle(1));
        } finally {
            Locale.setDefault(before);
        }
    }

    private static Intent tap(SettingsActivity activity, int row) {
        // Clicking the row and then taking the next started intent gives the intent that this row
        // started, or null if it started none.
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
