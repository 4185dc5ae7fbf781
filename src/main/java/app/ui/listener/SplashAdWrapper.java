/*
 * Wraps one Object whose runtime type depends on its use, and each method casts target to the type
 * it needs. It forwards splash-ad enabling and loading to a SplashAdLoader and finishes the splash
 * through an ADBaseSplashActivity. It also refills a TimePopup's days when the month wheel moves,
 * serializes a LinkedHashMap to JSON and builds a packed byte array. A wrapper must only be used
 * with the methods that match what it was built with; a mismatch throws ClassCastException.
 */
package app.ui.listener;

import android.widget.FrameLayout;

import cipher.EncryptMode;

import com.contrarywind.listener.OnItemSelectedListener;

import flc.ast.popup.TimePopup;
import crypto.RandomHolder;
import logging.PayLogger;
import sign.SignInfo;
import option.Toggle;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

import app.ad.SplashAdLoader;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdWrapper implements Toggle, OnItemSelectedListener {

    /**
     * Its type depends on the constructor and on the method used: a SplashAdLoader for isEnabled and
     * loadSplashAd, a LinkedHashMap for toJsonString, an ADBaseSplashActivity for goToMain, a
     * TimePopup for onItemSelected, and a byte[] from build.
     */
    public Object target;

    public SplashAdWrapper(Object target){
        this.target = target;
    }

    public SplashAdWrapper(){
        this.target = new LinkedHashMap<>();
    }

    /**
     * Leaves target null. toJsonString catches the resulting failure and returns an empty array.
     */
    public SplashAdWrapper(int unused){
    }

    /**
     * TimePopup's month wheel: target is the popup, whose day wheel is refilled for the picked
     * month (zero-based index).
     */
    @Override
    public void onItemSelected(int index) {
        ((TimePopup) target).setDaysForMonth(index);
    }

    @Override
    public boolean isEnabled() {
        return ((SplashAdLoader) target).isEnabled();
    }

    @Override
    public void loadSplashAd(ADBaseSplashActivity activity, FrameLayout frameLayout, String adId, SplashAdWrapper callback) {

        stark.common.core.appconfig.a_2 appConfig = stark.common.core.appconfig.a_2.n();
        // Only a real device that passes both config checks gets the wrapped ad; otherwise go straight on
        if (!appConfig.d(activity) && appConfig.q() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdLoader) target).loadSplashAd(activity, frameLayout, adId, callback);
        } else {
            // The callback wrapper must hold an ADBaseSplashActivity, since goToMain casts its
            // target.
            callback.goToMain();
        }

    }

    public String toJsonString() {
        try {
            JSONArray array = new JSONArray();
            // Each entry becomes a two-element array in insertion order, so a map {a=1, b=2} gives
            // [["a",1],["b",2]].
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) target).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey());
                pair.put(entry.getValue());
                array.put(pair);
            }
            return array.toString();
        } catch (Throwable th) {
            PayLogger.logError(th);
            return new JSONArray().toString();
        }
    }

    public void goToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    // Packs a marker, the product code, the timestamp, the sign info, the state and random padding into one byte array
    public static SplashAdWrapper build(String productName, long timeMillis, SignInfo signInfo, short state, EncryptMode encryptMode) throws UnsupportedEncodingException {
        SecureRandom secureRandom = RandomHolder.secureRandom;

        byte[] binType = new byte[]{1};
        // Takes the low 8 bits of the first two characters. A name shorter than two characters
        // throws StringIndexOutOfBoundsException.
        byte[] binProduceType = new byte[]{(byte) (productName.charAt(0) & 255), (byte) (productName.charAt(1) & 255)};
        // The timestamp is stored as 8 bytes, lowest byte first.
        byte[] binRandCurrTimeMills = new byte[]{(byte) timeMillis, (byte) (timeMillis >> 8), (byte) (timeMillis >> 16), (byte) (timeMillis >> 24), (byte) (timeMillis >> 32), (byte) (timeMillis >> 40), (byte) (timeMillis >> 48), (byte) (timeMillis >> 56)};
        byte[] binRandom = new byte[2];
        RandomHolder.get().nextBytes(binRandom);
        // prepare runs before version, type and digest are read.
        signInfo.prepare();
        byte[] binSignVersion = new byte[]{signInfo.version};
        byte[] binSignType = new byte[]{signInfo.type};
        byte[] binPaKGSigsRemark = signInfo.digest.clone();
        byte[] binState = new byte[]{(byte) state, (byte) (state >> 8)};
        byte[] binRandom2 = new byte[2];
        RandomHolder.get().nextBytes(binRandom2);
        byte[] binData = new byte[0];
        byte[] binEncryptNum = new byte[]{0};
        // binData is empty, so binCopyData adds no bytes to the result.
        byte[] binCopyData = binData.clone();
        byte[] binDataEncryptSign = new byte[4];
        RandomHolder.get().nextBytes(binDataEncryptSign);

        byte[][] binds = new byte[][]{binType, binProduceType, binRandCurrTimeMills, binRandom, binSignVersion, binSignType, binPaKGSigsRemark, binState, binRandom2, binEncryptNum, binCopyData, binDataEncryptSign};

        // The total is summed first so the result is allocated once: 1+2+8+2+1+1+2+2+1+0+4 = 24
        // bytes plus the digest length.
        int lens = 0;
        for (byte[] part : binds) {
            lens += part.length;
        }

        int start = 0;
        byte[] bindResult = null;
        for (byte[] part : binds) {
            if (bindResult == null) {
                // The first part seeds the buffer through copyOf, which zero-pads it to the full
                // length. Later parts are copied in at the running offset.
                bindResult = Arrays.copyOf(part, lens);
                start += part.length;
            } else {
                System.arraycopy(part, 0, bindResult, start, part.length);
                start += part.length;
            }
        }
        // The packed bytes become the new wrapper's target.
        return new SplashAdWrapper(bindResult);
    }
}
