// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which no registry we reach serves.
package com.tbruyelle.rxpermissions2;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/** A view-less fragment that asks for one set of permissions and then removes itself. */
public class RxPermissionsFragment extends Fragment {
    interface Callback {
        void onResult(boolean allGranted);
    }

    private String[] permissions;
    private Callback callback;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    static void request(FragmentManager fm, String[] permissions, Callback callback) {
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, RxPermissions.TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated after the process died: nobody waits for the answer any more.
        if (permissions == null) done();
        else if (savedInstanceState == null) launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
        boolean all = permissions != null && result.size() >= permissions.length;
        for (Boolean granted : result.values()) all &= Boolean.TRUE.equals(granted);
        if (callback != null) callback.onResult(all);
        done();
    }

    /**
     * The library's fragment stays added and is reused for later requests. This stub creates a new
     * fragment for every request and removes it after one answer.
     */
    private void done() {
        callback = null;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
