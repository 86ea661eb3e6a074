package tordaren.storysaver.anonstory.listener;

/**
 * The two ways to unlock: buying the premium plan or watching videos.
 */
public interface PremiumPlanListener {
    void onBuyPremiumPlan();

    void onWatchVideos();
}
