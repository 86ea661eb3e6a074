package tordaren.storysaver.anonstory;

public final class BuildConfig {
    public static final String APPLICATION_ID = "tordaren.storysaver.anonstory";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "Anonymous Story Viewer 3";
}
