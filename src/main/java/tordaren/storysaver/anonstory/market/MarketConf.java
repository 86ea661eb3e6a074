/*
 * Mutable static settings for the market package: two slider timing values, an API key and two
 * entitlement names.
 */
package tordaren.storysaver.anonstory.market;

public class MarketConf {
    public static long SLIDER_DELAY = 2200, SLIDER_PERIOD = 2200;
    public static String API_KEY = "YOUR_REVENUECAT_API_KEY";
    public static String NEW_ENTITLEMENT = "NewSubs";
    public static String PRO_ENTITLEMENT = "ProSubs";
}
