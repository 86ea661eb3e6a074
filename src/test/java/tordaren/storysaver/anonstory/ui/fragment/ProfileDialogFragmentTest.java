/*
 * A Robolectric test shows ProfileDialogFragment, recreates its host activity, and checks that the
 * restored dialog saves the profile picture twice: under the username in DIRECTORY_PATH_USER and
 * as a username-prefixed .jpg in DIRECTORY_PATH.
 */
package tordaren.storysaver.anonstory.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.model.UserDetailModel;
import tordaren.storysaver.anonstory.utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class ProfileDialogFragmentTest {
    @Test
    public void savesTheProfilePictureForTheHistoryAndAmongTheFiles() throws Exception {
        StubServer.ensureStarted();
        UserDetailModel user = new UserDetailModel();
        user.setUserName("bob_trips");
        user.setProfilePic("https://scontent.cdninstagram.com/m/avatar-bob_trips.jpg");
        // A plain AppCompatActivity hosts the dialog, so only the fragment's own behaviour is
        // under test.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new ProfileDialogFragment(user).show(host.get().getSupportFragmentManager(), "dp");
        Wait.idle(1);
        host.recreate(); // turned: the system makes the dialog again, for the same account
        Wait.idle(1);
        // After recreation the dialog is looked up again by its tag, because the old instance
        // belongs to the destroyed host.
        ProfileDialogFragment dialog = (ProfileDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("dp");
        dialog.requireView().findViewById(R.id.btnDownloadDP).performClick();
        // The toast text is read right after the click, before the files exist, so the toast is
        // shown before the save finishes.
        assertEquals("Profile Picture Saved", ShadowToast.getTextOfLatestToast());

        File saved = new File(Constants.INSTANCE.getDIRECTORY_PATH());
        File picture = new File(Constants.INSTANCE.getDIRECTORY_PATH_USER(), "bob_trips.jpg");
        // The save is done when the user picture is non-empty and DIRECTORY_PATH holds exactly one
        // file.
        Wait.until(() -> picture.length() > 0 && saved.list() != null && saved.list().length == 1);
        assertTrue(saved.list()[0].startsWith("bob_trips_") && saved.list()[0].endsWith(".jpg"));
    }
}
