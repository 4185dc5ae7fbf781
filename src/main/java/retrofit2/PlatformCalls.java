/*
 * Static wrappers over two platform calls: starting a local-only Wi-Fi hotspot, and registering a
 * broadcast receiver that other apps cannot send to.
 */
package retrofit2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

public abstract class PlatformCalls {
   /**
    * Passing a null handler delivers the hotspot callbacks on the main thread.
    */
   public static void startLocalOnlyHotspot(WifiManager manager, WifiManager.LocalOnlyHotspotCallback callback) {
      manager.startLocalOnlyHotspot(callback, null);
   }

   public static Intent registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      // Returns the first matching sticky broadcast, or null when there is none.
      return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
   }
}
