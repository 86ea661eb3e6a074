package tordaren.storysaver.anonstory.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.listener.ChangeAccountListener;
import tordaren.storysaver.anonstory.model.InstaUserModel;
import tordaren.storysaver.anonstory.utils.AccountsUtil;

@RunWith(RobolectricTestRunner.class)
public class AddAccountFragmentTest {
    private final StringBuilder calls = new StringBuilder();

    private RecyclerView showAccounts() {
        AccountsUtil.addAccount(new InstaUserModel("1001", "s1", "viewer_one", null));
        AccountsUtil.addAccount(new InstaUserModel("1002", "s2", "bob_trips", null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddAccountFragment fragment = new AddAccountFragment(new ChangeAccountListener() {
            public void onChangeAccount(InstaUserModel user) { calls.append("change ").append(user.getUsername()); }
            public void onAccountRemoved(InstaUserModel user) { calls.append("remove ").append(user.getUsername()); }
        }, () -> calls.append("add"));
        fragment.show(activity.getSupportFragmentManager(), "add-account");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView().findViewById(R.id.listAccounts);
    }

    @Test
    public void tappingAnAccountChangesToIt() {
        RecyclerView list = showAccounts();
        // the last login is the active one
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.textViewActive).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.textViewActive).getVisibility());
        list.getChildAt(0).performClick();
        assertEquals("change viewer_one", calls.toString());
    }

    @Test
    public void theRemoveButtonRemovesThatAccount() {
        showAccounts().getChildAt(1).findViewById(R.id.btnRemoveAccount).performClick();
        assertEquals("remove bob_trips", calls.toString());
    }
}
