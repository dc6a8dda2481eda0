/*
 * Carries the settings for one update download: url, target paths, retry count, headers and
 * display flags. It is passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, because a Parcel is read by
 * position. The headers map travels as a count followed by key and value pairs. Apart from url,
 * which has a setter, each field keeps its initial value unless the object is rebuilt from a
 * Parcel.
 */
package com.sky.leaf.updater;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class UpdateConfig implements Parcelable {

    private String url;
    private String tag;
    private String title;
    private String content;
    private boolean showProgress = true;
    private boolean showDialog = true;
    private int versionCode;
    private int iconRes = 102;
    private String downloadDir;
    private String apkPath;
    private String channel;
    private boolean forceUpdate = true;
    private int retryTimes = 3;
    private boolean wifiOnly = true;
    private boolean silent;
    private boolean autoInstall;
    /**
     * Starts at -1 and keeps that value until a Parcel supplies another one.
     */
    private long fileSize = -1;
    private boolean showToast = true;
    private Map<String, String> headers;
    private boolean debuggable = false;

    public UpdateConfig() {
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. A new field must be added at
     * the matching position in both methods, or every later field is read from the wrong bytes.
     */
    protected UpdateConfig(Parcel parcel) {
        url = parcel.readString();
        title = parcel.readString();
        content = parcel.readString();
        // Booleans travel as a single byte, written as 1 or 0, and any nonzero byte reads back as
        // true.
        showProgress = parcel.readByte() != 0;
        showDialog = parcel.readByte() != 0;
        versionCode = parcel.readInt();
        iconRes = parcel.readInt();
        downloadDir = parcel.readString();
        apkPath = parcel.readString();
        channel = parcel.readString();
        forceUpdate = parcel.readByte() != 0;
        retryTimes = parcel.readInt();
        wifiOnly = parcel.readByte() != 0;
        silent = parcel.readByte() != 0;
        autoInstall = parcel.readByte() != 0;
        fileSize = parcel.readLong();
        // A null headers map was written as a count of 0, so after a round trip headers is an
        // empty map rather than null. For example, two headers are read as a count of 2 followed
        // by four strings.
        int size = parcel.readInt();
        headers = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            headers.put(parcel.readString(), parcel.readString());
        }
        showToast = parcel.readByte() != 0;
        debuggable = parcel.readByte() != 0;
        tag = parcel.readString();
    }

    /**
     * CREATOR is the static field Android uses to rebuild instances, and it hands the Parcel to
     * the protected constructor.
     */
    public static final Creator<UpdateConfig> CREATOR = new Creator<UpdateConfig>() {
        @Override
        public UpdateConfig createFromParcel(Parcel parcel) {
            return new UpdateConfig(parcel);
        }

        @Override
        public UpdateConfig[] newArray(int size) {
            return new UpdateConfig[size];
        }
    };

    public long getFileSize() {
        return fileSize;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public String getChannel() {
        return channel;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getContent() {
        return content;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeByte((byte) (showProgress ? 1 : 0));
        parcel.writeByte((byte) (showDialog ? 1 : 0));
        parcel.writeInt(versionCode);
        parcel.writeInt(iconRes);
        parcel.writeString(downloadDir);
        parcel.writeString(apkPath);
        parcel.writeString(channel);
        parcel.writeByte((byte) (forceUpdate ? 1 : 0));
        parcel.writeInt(retryTimes);
        parcel.writeByte((byte) (wifiOnly ? 1 : 0));
        parcel.writeByte((byte) (silent ? 1 : 0));
        parcel.writeByte((byte) (autoInstall ? 1 : 0));
        parcel.writeLong(fileSize);
        // A null map is written as a zero count, so the reader's loop runs zero times.
        if (headers != null) {
            parcel.writeInt(headers.size());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeByte((byte) (showToast ? 1 : 0));
        parcel.writeByte((byte) (debuggable ? 1 : 0));
        parcel.writeString(tag);
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }
}
