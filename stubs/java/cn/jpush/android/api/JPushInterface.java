// Stand-in for the JPush SDK (cn.jpush.android), a device-bound push service that no registry we reach serves.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * The push client. There is no push service to register with here, so no notification ever
 * arrives and tag changes fail.
 */
public final class JPushInterface {
    /** Intent extra of an opened notification: the JSON extras the server attached to it. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** Returned to tag callbacks: the device isn't registered with a push service. */
    private static final int ERROR_NOT_REGISTERED = -1;

    private JPushInterface() {
    }

    /** Replaces the device's tags; the callback comes on the main thread, here always with an error. */
    public static void setTags(Context context, Set<String> tags, final TagAliasCallback callback) {
        final Set<String> copy = tags == null ? new HashSet<String>() : new HashSet<>(tags);
        if (callback == null) return;
        // Unlike the JPush SDK, nothing is sent here: the callback always gets -1.
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(ERROR_NOT_REGISTERED, null, copy));
    }
}
