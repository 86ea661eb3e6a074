package tordaren.storysaver.anonstory.model.instamodel;

import java.io.Serializable;

import tordaren.storysaver.anonstory.model.enums.MediaItemType;

/**
 * One item of a carousel post. Serializable because it is held by FeedModel.
 */
public class PostChild implements Serializable {
    private String displayUrl;
    private String thumbnailUrl;
    private MediaItemType itemType;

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

    public MediaItemType getItemType() {
        return itemType;
    }

    public void setItemType(MediaItemType itemType) {
        this.itemType = itemType;
    }
}
