// Stand-in for MobTech's ShareSDK (cn.sharesdk.framework.PlatformDb), which no registry serves. A
// platform's stored account, filled by authorization and cleared by removeAccount.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    /** A stored value by key, e.g. "unionid"; null when absent. */
    public String get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    void put(String key, String value) {
        synchronized (values) {
            values.put(key, value);
        }
    }

    void clear() {
        synchronized (values) {
            values.clear();
        }
    }
}
