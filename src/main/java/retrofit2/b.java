package retrofit2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

public abstract class b {
   /**
    * Passing a null handler delivers the hotspot callbacks on the main thread.
    */
   public static void h(WifiManager manager, WifiManager.LocalOnlyHotspotCallback callback) {
      manager.startLocalOnlyHotspot(callback, null);
   }

   // flag 4: the receiver is not exported
   public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      return context.registerReceiver(receiver, filter, 4);
   }
}
