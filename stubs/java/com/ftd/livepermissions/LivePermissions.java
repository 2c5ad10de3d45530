// Stand-in for the LivePermissions library (com.ftd.livepermissions), which no registry we reach serves.
package com.ftd.livepermissions;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Runtime permissions as LiveData. {@link #request} asks the system for the permissions not yet
 * granted and posts one {@link PermissionResult}: Grant when all are granted (at once if they
 * already were), Rationale when some were refused but may be asked for again, Deny when some were
 * refused for good. Call it on the main thread.
 */
public class LivePermissions {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public LivePermissions(FragmentActivity activity) {
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public LivePermissions(Fragment fragment) {
        activity = fragment.requireActivity();
        fragmentManager = fragment.getChildFragmentManager();
    }

    public LiveData<PermissionResult> request(String... permissions) {
        MutableLiveData<PermissionResult> result = new MutableLiveData<>();
        boolean all = true;
        for (String p : permissions) {
            all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) result.setValue(new PermissionResult.Grant());
        else LivePermissionsFragment.request(fragmentManager, permissions, result);
        return result;
    }
}
