/*
 * Carries a warning's title and content across process or component boundaries as a Parcelable.
 */
package com.obraren.tools.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** An early warning of a city's page, handed to the warning dialog. */
public class WEarlyWarningBean implements Parcelable {
    public static final Creator<WEarlyWarningBean> CREATOR = new Creator<WEarlyWarningBean>() {
        @Override
        public WEarlyWarningBean createFromParcel(Parcel in) {
            WEarlyWarningBean warning = new WEarlyWarningBean();
            // Reads must follow the order in which writeToParcel writes, title then content.
            // Adding a field means adding it at the same position in both methods.
            warning.title = in.readString();
            warning.content = in.readString();
            return warning;
        }

        @Override
        public WEarlyWarningBean[] newArray(int size) {
            return new WEarlyWarningBean[size];
        }
    };

    public String title;
    public String content;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(content);
    }
}
