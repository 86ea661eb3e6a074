/*
 * Checks that AccountsUtil keeps its account list and active account once its in-memory state is
 * forgotten: two accounts are added, the first is made active by assigning the public field, and
 * the static loadedFor field is then cleared by reflection so the following reads must load again.
 * Both accounts and alice's session are expected back.
 */
package tordaren.storysaver.anonstory.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import tordaren.storysaver.anonstory.model.InstaUserModel;

@RunWith(RobolectricTestRunner.class)
public class AccountsUtilTest {
    @Test
    public void keepsTheAccountsAndTheActiveOneAcrossARestart() {
        // The premise: no account is stored before this test adds its own.
        assertFalse(AccountsUtil.isLoggedIn());
        AccountsUtil.addAccount(new InstaUserModel("1", "session1", "alice", "https://cdn.example/alice.jpg"));
        AccountsUtil.addAccount(new InstaUserModel("2", "session2", "bob", "https://cdn.example/bob.jpg"));
        // MainActivity switches accounts by assigning the field
        AccountsUtil.activeAccount = AccountsUtil.getAccounts().get(0);
        assertTrue(AccountsUtil.isLoggedIn());

        // a new process has read nothing yet
        ReflectionHelpers.setStaticField(AccountsUtil.class, "loadedFor", null);

        assertEquals(2, AccountsUtil.getAccounts().size());
        assertEquals("alice", AccountsUtil.getActiveAccount().getUsername());
        assertEquals("session1", AccountsUtil.activeAccount.getSessionid());
    }
}
