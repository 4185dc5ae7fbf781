/*
 * Packages a caller-supplied string as a crash record with key data and userdefine set to 1, then
 * has I.a_2.e assemble it as CUSTOM_JAVA. When the result holds a non-empty JSON object, it is
 * handed to a C0.a_2 started on a new w_2 thread. Any failure inside run is swallowed, including
 * the exception thrown when I.a_2.e is not set, so run never throws.
 */
package app.crash;

import com.bytedance.sdk.component.tf.u.w_2;

import java.util.UUID;

import k0.d_2;

import org.json.JSONObject;

import t0.c;

public final class CrashReportTask implements Comparable<CrashReportTask>, Runnable {
    public final String payload;

    public CrashReportTask(String payload) {
        this.payload = payload;
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    @Override // java.lang.Comparable
    public final int compareTo(CrashReportTask other) {
        other.getClass();
        // Every task compares as equal to any other, so ordering by this method gives no priority
        // between tasks. A null argument throws NullPointerException through getClass.
        return 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            c crashInfoBuilder = new c();
            crashInfoBuilder.a("data", this.payload);
            crashInfoBuilder.a("userdefine", 1);
            if (I.a_2.e == null) {
                throw new IllegalArgumentException("CrashContextAssembly not init");
            }
            c assembled = I.a_2.e.d(d_2.CUSTOM_JAVA, crashInfoBuilder);
            l0.a_2 reporter = l0.a_2.b();
            JSONObject json = assembled.a;
            reporter.getClass();
            if (json != null && json.length() != 0) {
                new w_2(new C0.a_2(json, 23), "hreadExecutor").start();
            }
        } catch (Throwable unused) {
        }
    }
}
