package flc.ast.bean;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * One asset, stored as JSON by AssetManager. childId is the account id the assets page groups on
 * and type the account kind (0 cash-like, 1 asset, 2 liability); id is the creation time
 * "yyyy-MM-dd HH:mm:ss" that identifies the asset; money is the amount as a decimal string.
 */
public class MyAssetBean implements Parcelable {
    public int childId;
    public int type;
    public String name;
    public String kindName;
    public String id;
    public String title;
    public String note;
    public String money;
    public int kindIcon;

    public MyAssetBean(int childId, int type, String name, String kindName, String id, String title, String note, String money, int kindIcon) {
        this.childId = childId;
        this.type = type;
        this.name = name;
        this.kindName = kindName;
        this.id = id;
        this.title = title;
        this.note = note;
        this.money = money;
        this.kindIcon = kindIcon;
    }

    public int getChildId() {
        return childId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order.
        dest.writeInt(this.childId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.kindName);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.note);
        dest.writeString(this.money);
        dest.writeInt(this.kindIcon);
    }

    public MyAssetBean(Parcel in) {
        this.childId = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.kindName = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.note = in.readString();
        this.money = in.readString();
        this.kindIcon = in.readInt();
    }

    public static final Parcelable.Creator<MyAssetBean> CREATOR = new ParcelCreator(2);
}
