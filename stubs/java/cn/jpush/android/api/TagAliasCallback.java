// Stand-in for the JPush SDK (cn.jpush.android), a device-bound push service that no registry we reach serves.
package cn.jpush.android.api;

import java.util.Set;

/** Result of a tag or alias change: 0 for success, else an error code. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
