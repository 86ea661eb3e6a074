package tordaren.storysaver.anonstory.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One story item. type 0 is an image, 1 a video; filePath is its URL or file. Parcelable because
 * the list travels in intents as "story_list".
 */
public class StoryModel implements Parcelable {
    private String fileName;
    private String filePath;
    private int type;
    private boolean saved;

    public StoryModel() {
    }

    protected StoryModel(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        type = in.readInt();
        saved = in.readByte() != 0;
    }

    public static final Creator<StoryModel> CREATOR = new Creator<StoryModel>() {
        @Override
        public StoryModel createFromParcel(Parcel in) {
            return new StoryModel(in);
        }

        @Override
        public StoryModel[] newArray(int size) {
            return new StoryModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeInt(type);
        dest.writeByte((byte) (saved ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
}
