/*
 * Mutable holder grouping a view-type label, a profile, its feed items and its highlights. Every
 * field stays null until its setter is called.
 */
package tordaren.storysaver.anonstory.model;

import java.util.ArrayList;

import tordaren.storysaver.anonstory.model.instamodel.FeedModel;
import tordaren.storysaver.anonstory.model.instamodel.ProfileModel;

public class ProfileMainModel {

    private String viewType;
    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Lists are stored and returned by reference, so a caller's change to a returned list also
     * changes this model.
     */
    private ArrayList<FeedModel> feeds;

    public ArrayList<FeedModel> getFeeds() {
        return feeds;
    }

    public void setFeeds(ArrayList<FeedModel> feeds) {
        this.feeds = feeds;
    }

    private ArrayList<HighlightsModel> highlights;

    public ArrayList<HighlightsModel> getHighlights() {
        return highlights;
    }

    public void setHighlights(ArrayList<HighlightsModel> highlights) {
        this.highlights = highlights;
    }

    private ProfileModel profile;

    public ProfileModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileModel profile) {
        this.profile = profile;
    }
}
