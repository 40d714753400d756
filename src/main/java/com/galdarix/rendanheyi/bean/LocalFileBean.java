/*
 * Describes one local document as five strings and moves it between components through a Parcel.
 * writeToParcel writes name, type, modify date, size and path in that order, and the Parcel
 * constructor reads them back in the same order through CREATOR. Adding or reordering a field
 * therefore means changing both sides together.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A local document picked in FileChooserActivity; passed back to the pusher as a Parcelable extra.
 */
public class LocalFileBean implements Parcelable {

    private String fileName;
    /**
     * File type such as "pdf" or "ppt".
     */
    private String fileType;
    /**
     * Last-modified time as text; the chooser sorts on it.
     */
    private String modifyDate;
    /**
     * Human-readable size.
     */
    private String fileSize;
    /**
     * Any of the five fields may be null, because writeString and readString carry null through
     * the Parcel.
     */
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public LocalFileBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later string into the wrong field.
     */
    protected LocalFileBean(Parcel in) {
        this.fileName = in.readString();
        this.fileType = in.readString();
        this.modifyDate = in.readString();
        this.fileSize = in.readString();
        this.filePath = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, because the bean writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.fileType);
        dest.writeString(this.modifyDate);
        dest.writeString(this.fileSize);
        dest.writeString(this.filePath);
    }

    /**
     * Parcel uses this to rebuild the bean; newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<LocalFileBean> CREATOR = new Creator<LocalFileBean>() {
        @Override
        public LocalFileBean createFromParcel(Parcel source) {
            return new LocalFileBean(source);
        }

        @Override
        public LocalFileBean[] newArray(int size) {
            return new LocalFileBean[size];
        }
    };
}
