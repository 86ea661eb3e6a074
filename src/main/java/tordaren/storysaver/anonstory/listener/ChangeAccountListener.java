package tordaren.storysaver.anonstory.listener;

import tordaren.storysaver.anonstory.model.InstaUserModel;

/**
 * Called when the user picks a logged-in account to make active, or removes one.
 */
public interface ChangeAccountListener {
    void onChangeAccount(InstaUserModel user);

    void onAccountRemoved(InstaUserModel user);
}
