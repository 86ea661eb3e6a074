package tordaren.storysaver.anonstory.listener;

/**
 * Called when the user asks to log in another account.
 */
public interface AddAccountListener {
    void onAddAccount();
}
