/*
 * An account entry with id, icon, name and money that can be written to and rebuilt from a Parcel.
 */
package flc.ast.bean;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

public class MyAccountBean implements Parcelable {

    @Keep
    private int AId;

    public final int icon;
    public final String name;
    public final int money;

    /**
     * The arguments put money before name, unlike the field and Parcel order.
     */
    public MyAccountBean(int AId, int icon, int money, String name) {
        this.AId = AId;
        this.icon = icon;
        this.name = name;
        this.money = money;
    }

    public int getAId() {
        return AId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AId);
        dest.writeInt(this.icon);
        dest.writeString(this.name);
        dest.writeInt(this.money);
    }

    public MyAccountBean(Parcel in) {
        this.AId = in.readInt();
        this.icon = in.readInt();
        this.name = in.readString();
        this.money = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling; here it is a ParcelCreator
     * given 1.
     */
    public static final Parcelable.Creator<MyAccountBean> CREATOR = new ParcelCreator(1);
}
