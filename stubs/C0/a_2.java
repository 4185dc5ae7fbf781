// Stand-in for the crash service's upload job (not served): nothing is sent, the report is logged.
package C0;

import android.util.Log;

import org.json.JSONObject;

public class a_2 implements Runnable {
    public final JSONObject json;
    public final int kind;

    public a_2(JSONObject json, int kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("CrashUpload", kind + " " + json);
    }
}
