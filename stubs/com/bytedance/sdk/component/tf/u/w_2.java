// Stand-in for the ad SDK's named worker thread (not served).
package com.bytedance.sdk.component.tf.u;

public class w_2 extends Thread {
    public w_2(Runnable runnable, String name) {
        super(runnable, name);
    }
}
