package com.taldavia.myapplication9998.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture picked from the album or taken with the camera. Lists of them go between the
 * picker and the screens as Parcelable extras. tag "add" marks the extra tile that opens the
 * picker; select marks a picked picture.
 */
public class Image implements Parcelable {

    public int id;
    public String path;
    public String thumbPath;
    public String folderName;
    public String tag;
    public boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Image() {
    }

    protected Image(Parcel in) {
        id = in.readInt();
        path = in.readString();
        thumbPath = in.readString();
        folderName = in.readString();
        tag = in.readString();
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeString(thumbPath);
        dest.writeString(folderName);
        dest.writeString(tag);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
