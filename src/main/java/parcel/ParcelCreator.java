package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import flc.ast.bean.MyAccountBean;
import flc.ast.bean.MyAssetBean;

/**
 * Parcelable creator shared by the beans passed between screens: kind 1 makes MyAccountBean, any
 * other kind MyAssetBean.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 1) {
            return new MyAccountBean(source);
        }
        return new MyAssetBean(source);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new MyAccountBean[size];
        }
        return new MyAssetBean[size];
    }
}
