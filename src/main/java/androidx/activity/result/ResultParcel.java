package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** A raw activity result: the result code and the returned intent. */
public final class ResultParcel implements Parcelable {
    public final Intent data;
    public final int resultCode;

    public ResultParcel(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeTypedObject(data, flags);
    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel in) {
            int resultCode = in.readInt();
            return new ResultParcel(in.readTypedObject(Intent.CREATOR), resultCode);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
}
