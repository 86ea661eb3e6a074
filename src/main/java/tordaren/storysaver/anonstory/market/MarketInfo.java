package tordaren.storysaver.anonstory.market;

import androidx.annotation.DrawableRes;

import tordaren.storysaver.anonstory.login.LoginInfo;

/**
 * One page of the market intro; the same image, title and description as a login intro page.
 */
public class MarketInfo extends LoginInfo {
    /**
     * Adds nothing, so a MarketInfo works wherever a LoginInfo is read.
     */
    public MarketInfo(@DrawableRes int image, String title, String description) {
        super(image, title, description);
    }
}
