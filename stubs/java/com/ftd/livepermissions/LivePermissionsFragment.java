// Stand-in for the LivePermissions library (com.ftd.livepermissions), which no registry we reach serves.
package com.ftd.livepermissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A view-less fragment that asks for one set of permissions, posts the outcome and removes itself. */
public class LivePermissionsFragment extends Fragment {
    private String[] permissions;
    private MutableLiveData<PermissionResult> result;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    static void request(FragmentManager fm, String[] permissions, MutableLiveData<PermissionResult> result) {
        LivePermissionsFragment fragment = new LivePermissionsFragment();
        fragment.permissions = permissions;
        fragment.result = result;
        fm.beginTransaction().add(fragment, "LivePermissionsRequest").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated after the process died: nobody observes the answer any more.
        if (permissions == null) done();
        else if (savedInstanceState == null) launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> granted) {
        List<String> rationale = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : permissions) {
            if (Boolean.TRUE.equals(granted.get(p))) continue;
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), p)) rationale.add(p);
            else denied.add(p);
        }
        if (result != null) {
            if (!rationale.isEmpty()) result.setValue(new PermissionResult.Rationale(rationale.toArray(new String[0])));
            else if (!denied.isEmpty()) result.setValue(new PermissionResult.Deny(denied.toArray(new String[0])));
            else result.setValue(new PermissionResult.Grant());
        }
        done();
    }

    private void done() {
        result = null;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
