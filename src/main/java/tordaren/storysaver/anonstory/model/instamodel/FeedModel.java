package tordaren.storysaver.anonstory.model.instamodel;

import java.io.Serializable;
import java.util.List;

/**
 * One post of a profile's feed. sliderItems is null unless the post is a carousel. Serializable
 * (not Parcelable) because it travels in intents as "key" and is stored by PaperUtil.
 */
public class FeedModel implements Serializable {
    private String postId;
    private String displayUrl;
    private String thumbnailUrl;
    private List<PostChild> sliderItems;
    private ProfileModel profileModel;
    private String postCaption;
    private long likesCount;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public List<PostChild> getSliderItems() {
        return sliderItems;
    }

    public void setSliderItems(List<PostChild> sliderItems) {
        this.sliderItems = sliderItems;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    public void setProfileModel(ProfileModel profileModel) {
        this.profileModel = profileModel;
    }

    public String getPostCaption() {
        return postCaption;
    }

    public void setPostCaption(String postCaption) {
        this.postCaption = postCaption;
    }

    public long getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(long likesCount) {
        this.likesCount = likesCount;
    }
}
