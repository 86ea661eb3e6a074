/*
 * Holds one saved media file: path, name, video flag, owner's user name, timestamp and caption,
 * with plain getters and setters. The same fields can be written to a Parcel and rebuilt from it.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back in sequence with no field names.
 */
package tordaren.storysaver.anonstory.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved (or previewed) media file. Parcelable because the list travels in intents as
 * "preview_obj".
 */
public class HistoryFilesModel implements Parcelable {
    private String filePath;
    private String filename;
    private boolean video;
    private String username;
    private long timestamp;
    private String caption;

    public HistoryFilesModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same place in both.
     */
    protected HistoryFilesModel(Parcel in) {
        filePath = in.readString();
        filename = in.readString();
        // The boolean travels as one byte, 1 for a video and 0 otherwise, and any non-zero byte
        // reads back as true.
        video = in.readByte() != 0;
        username = in.readString();
        timestamp = in.readLong();
        caption = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and arrays when the list is read out of
     * an intent.
     */
    public static final Creator<HistoryFilesModel> CREATOR = new Creator<HistoryFilesModel>() {
        @Override
        public HistoryFilesModel createFromParcel(Parcel in) {
            return new HistoryFilesModel(in);
        }

        @Override
        public HistoryFilesModel[] newArray(int size) {
            return new HistoryFilesModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(filename);
        // Written as 1 or 0, matching the byte check in the Parcel constructor.
        dest.writeByte((byte) (video ? 1 : 0));
        dest.writeString(username);
        dest.writeLong(timestamp);
        dest.writeString(caption);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
