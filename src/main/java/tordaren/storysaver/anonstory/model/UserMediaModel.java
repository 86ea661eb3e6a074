package tordaren.storysaver.anonstory.model;

/**
 * One image or video of a user's stories or post.
 */
public class UserMediaModel {
    private String mediaUrl;
    private String displayUrl;
    private boolean video;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
