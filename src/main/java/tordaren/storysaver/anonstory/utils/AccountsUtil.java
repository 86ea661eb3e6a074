package tordaren.storysaver.anonstory.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import io.paperdb.Paper;
import tordaren.storysaver.anonstory.model.InstaUserModel;
import tordaren.storysaver.anonstory.model.UserModel;

/**
 * The Instagram accounts logged in on this device and the active one, kept in Paper across
 * restarts, plus the users whose stories were saved. Kotlin callers read the fields as properties
 * and call the methods, so both exist; assigning activeAccount makes that account active, and the
 * next call stores it. A new Application (a new process) reads the state back from storage.
 */
public final class AccountsUtil {
    private static final String BOOK = "accounts";
    private static final String KEY_ACCOUNTS = "accounts";
    private static final String KEY_ACTIVE = "active";
    private static final String KEY_USERS = "users";

    public static ArrayList<InstaUserModel> accounts = new ArrayList<>();
    public static InstaUserModel activeAccount;

    private static InstaUserModel storedActive;
    private static Context loadedFor;

    static {
        sync();
    }

    private AccountsUtil() {
    }

    private static void sync() {
        if (loadedFor != MyApp.appContext()) {
            loadedFor = MyApp.appContext();
            accounts = Paper.book(BOOK).read(KEY_ACCOUNTS, new ArrayList<>());
            activeAccount = find(Paper.book(BOOK).read(KEY_ACTIVE, ""));
            storedActive = activeAccount;
        } else if (activeAccount != storedActive) {
            save();
        }
    }

    private static void save() {
        storedActive = activeAccount;
        Paper.book(BOOK).write(KEY_ACCOUNTS, accounts);
        Paper.book(BOOK).write(KEY_ACTIVE, activeAccount == null ? "" : activeAccount.getUsername());
    }

    private static InstaUserModel find(String username) {
        for (InstaUserModel account : accounts) {
            if (Objects.equals(account.getUsername(), username)) return account;
        }
        return null;
    }

    public static InstaUserModel getActiveAccount() {
        sync();
        return activeAccount;
    }

    public static ArrayList<InstaUserModel> getAccounts() {
        sync();
        return accounts;
    }

    public static boolean isLoggedIn() {
        return getActiveAccount() != null;
    }

    /** Adds a logged-in account, replacing an earlier login of the same user, and makes it active. */
    public static void addAccount(InstaUserModel account) {
        sync();
        accounts.remove(find(account.getUsername()));
        accounts.add(account);
        activeAccount = account;
        save();
    }

    /** Removes an account; if it was the active one, the first account left becomes active. */
    public static void removeAccount(InstaUserModel account) {
        sync();
        InstaUserModel stored = find(account.getUsername());
        accounts.remove(stored);
        if (activeAccount == stored) activeAccount = accounts.isEmpty() ? null : accounts.get(0);
        save();
    }

    /** Keeps a user whose stories were saved, newest first, once per user name. */
    public static void addUser(UserModel user) {
        ArrayList<UserModel> users = Paper.book(BOOK).read(KEY_USERS, new ArrayList<>());
        for (int i = users.size() - 1; i >= 0; i--) {
            if (Objects.equals(users.get(i).getUserName(), user.getUserName())) users.remove(i);
        }
        users.add(0, user);
        Paper.book(BOOK).write(KEY_USERS, users);
    }
}
