// Stand-in for the LivePermissions library (com.ftd.livepermissions), which no registry we reach serves.
package com.ftd.livepermissions;

/** Outcome of a {@link LivePermissions#request}: all granted, or which ones were refused and how. */
public abstract class PermissionResult {
    private PermissionResult() {
    }

    /** Every requested permission is granted. */
    public static final class Grant extends PermissionResult {
        Grant() {
        }
    }

    /** Refused, but the app may ask again (and should explain why first). */
    public static final class Rationale extends PermissionResult {
        public final String[] permissions;

        Rationale(String[] permissions) {
            this.permissions = permissions;
        }
    }

    /** Refused for good ("don't ask again"): only the system settings can grant them now. */
    public static final class Deny extends PermissionResult {
        public final String[] permissions;

        Deny(String[] permissions) {
            this.permissions = permissions;
        }
    }
}
