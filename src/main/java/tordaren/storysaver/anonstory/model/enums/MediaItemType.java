package tordaren.storysaver.anonstory.model.enums;

/**
 * Kinds of post media.
 */
public enum MediaItemType {
    MEDIA_TYPE_IMAGE,
    MEDIA_TYPE_VIDEO
}
