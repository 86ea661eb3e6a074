package tordaren.storysaver.anonstory.login;

import androidx.annotation.DrawableRes;

/**
 * One page of the login intro, read field by field by LoginAdapter.
 */
public class LoginInfo {
    /**
     * A drawable resource id. The fields are final, so a page never changes once built.
     */
    @DrawableRes
    public final int image;
    public final String title;
    public final String description;

    public LoginInfo(@DrawableRes int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
