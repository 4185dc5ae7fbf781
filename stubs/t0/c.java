// Stand-in for the crash service's report builder (not served): the report's JSON fields.
package t0;

import org.json.JSONException;
import org.json.JSONObject;

public class c {
    public JSONObject a = new JSONObject();

    public c a(String key, Object value) {
        try {
            a.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
