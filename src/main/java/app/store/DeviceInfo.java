/*
 * Declares queries for background state, subscriber id and Android id.
 */
package app.store;

public interface DeviceInfo {

    boolean isBackgroundRunning();


    String getSubscriberId();

    String getAndroidId();

}
