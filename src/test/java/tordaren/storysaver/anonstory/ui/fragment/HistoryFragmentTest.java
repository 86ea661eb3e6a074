/*
 * Robolectric tests for the history tab, page 1 of MainActivity's pager, which lists the files in
 * DIRECTORY_PATH and a row of users whose pictures sit in DIRECTORY_PATH_USER. The tests write
 * one-byte files named after a username, then follow taps from the user row into ProfileActivity
 * and PreviewActivity, where a file is shared and deleted. A second test checks that the list and
 * its empty placeholder are refreshed on resume.
 */
package tordaren.storysaver.anonstory.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.Wait;
import tordaren.storysaver.anonstory.model.HistoryFilesModel;
import tordaren.storysaver.anonstory.ui.activity.MainActivity;
import tordaren.storysaver.anonstory.ui.activity.PreviewActivity;
import tordaren.storysaver.anonstory.ui.activity.ProfileActivity;
import tordaren.storysaver.anonstory.utils.Constants;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HistoryFragmentTest {
    @Test
    public void savedFilesAreListedByUserOnScreenAndTheOneShownIsSharedAndDeleted() throws Exception {
        File dir = new File(Constants.INSTANCE.getDIRECTORY_PATH());
        File users = new File(Constants.INSTANCE.getDIRECTORY_PATH_USER());
        dir.mkdirs();
        users.mkdirs();
        // Two users get files: one has a picture and a video, the other a single picture. One byte
        // is enough for a file to exist and be listed.
        for (String name : new String[]{"bob_trips_a1.jpg", "bob_trips_b2.mp4", "nina_still_c3.jpg"}) Files.write(new File(dir, name).toPath(), new byte[]{1});
        for (String name : new String[]{"bob_trips.jpg", "nina_still.jpg"}) Files.write(new File(users, name).toPath(), new byte[]{1});

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.pagerHome)).setCurrentItem(1);
        // The users row is added when the tab loads, so the wait covers both its creation and its
        // two rows, one per user picture.
        Wait.until(() -> main.findViewById(R.id.listUsers) != null && ((RecyclerView) main.findViewById(R.id.listUsers)).getChildCount() == 2);
        RecyclerView history = main.findViewById(R.id.listHistory);
        // The history list holds two children, each with its own nested list, and the wait lasts
        // until the second child's nested list has rows.
        Wait.until(() -> history.getChildCount() == 2 && ((RecyclerView) history.getChildAt(1).findViewById(R.id.listHistory)).getChildCount() > 0);
        // The second group has to start above the bottom of the list, so it is on screen at the
        // configured 800 dp height.
        assertTrue(history.getChildAt(1).getTop() < history.getHeight());
        RecyclerView userRow = main.findViewById(R.id.listUsers);
        // The user row is found by its text, so the test does not depend on the order of the rows.
        for (int i = 0; i < 2; i++) {
            TextView name = userRow.getChildAt(i).findViewById(R.id.textViewUsername);
            if (name.getText().toString().equals("bob_trips")) userRow.getChildAt(i).performClick();
        }
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());

        // ProfileActivity, started from the captured intent, lists that user's two files.
        Activity files = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        RecyclerView media = files.findViewById(R.id.listMedia);
        Wait.until(() -> media.getChildCount() == 2);
        media.getChildAt(0).performClick();
        // The preview gets the file list as "preview_obj" and the opened index as "preview_pos";
        // -1 is used only when the extra is missing.
        Intent preview = shadowOf(files).getNextStartedActivity();
        ArrayList<HistoryFilesModel> opened = preview.getParcelableArrayListExtra("preview_obj");
        File file = new File(opened.get(preview.getIntExtra("preview_pos", -1)).getFilePath());

        PreviewActivity viewer = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        shadowOf(viewer).clickMenuItem(R.id.menu_share);
        // Share starts a chooser whose wrapped intent carries a stream URI under the app's
        // provider authority, ending in the opened file's name.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("tordaren.storysaver.anonstory.provider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith(file.getName()));
        // With two items, 1 - pos picks the other one: position 0 gives 1 and position 1 gives 0.
        int other = 1 - preview.getIntExtra("preview_pos", -1);
        ((ViewPager) viewer.findViewById(R.id.vpPreview)).setCurrentItem(other);
        // Delete must remove the page now shown, not the one first opened, and then finish the
        // viewer.
        shadowOf(viewer).clickMenuItem(R.id.menu_delete);
        assertTrue(file.exists());
        assertFalse(new File(opened.get(other).getFilePath()).exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aFileSavedAfterTheOnlyOneWasDeletedIsListed() throws Exception {
        File dir = new File(Constants.INSTANCE.getDIRECTORY_PATH());
        dir.mkdirs();
        File first = new File(dir, "bob_trips_a1.jpg");
        Files.write(first.toPath(), new byte[]{1});
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((ViewPager) main.findViewById(R.id.pagerHome)).setCurrentItem(1);
        Wait.until(() -> main.findViewById(R.id.listHistory) != null);
        RecyclerView history = main.findViewById(R.id.listHistory);
        View placeholder = main.findViewById(R.id.layoutNoDownloads);

        // Deleting the only file and cycling pause and resume must show the no-downloads
        // placeholder, because the tab reloads on resume.
        assertTrue(first.delete());
        controller.pause().resume();
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        File saved = new File(dir, "nina_still_c3.jpg");
        Files.write(saved.toPath(), new byte[]{1});
        // After a new file is written, another resume has to hide the placeholder and show the
        // list again.
        controller.pause().resume();

        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, placeholder.getVisibility());
        // Two children in the history list, with one row in the second child's nested list, means
        // the new file is listed, and tapping that row must open exactly that file.
        Wait.until(() -> history.getChildCount() == 2 && ((RecyclerView) history.getChildAt(1).findViewById(R.id.listHistory)).getChildCount() == 1);
        ((RecyclerView) history.getChildAt(1).findViewById(R.id.listHistory)).getChildAt(0).performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        ArrayList<HistoryFilesModel> listed = preview.getParcelableArrayListExtra("preview_obj");
        assertEquals(saved.getAbsolutePath(), new File(listed.get(0).getFilePath()).getAbsolutePath());
    }
}
