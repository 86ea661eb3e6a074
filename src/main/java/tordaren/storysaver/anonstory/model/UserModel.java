package tordaren.storysaver.anonstory.model;

import java.io.Serializable;

/**
 * An Instagram user whose stories are shown or saved. Serializable (not Parcelable) because it
 * travels in intents as "user_model"; image is a picture URL or a saved file path.
 */
public class UserModel implements Serializable {
    private String userId;
    private String userName;
    private String realName;
    private String image;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
