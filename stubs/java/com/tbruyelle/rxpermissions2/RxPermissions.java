// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which no registry we reach serves.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Runtime permissions as an Observable. {@link #request} emits once, on subscription: true at once
 * when every permission is already granted, otherwise after the system dialog for the missing
 * ones, true only if all of them were granted. Subscribe on the main thread.
 */
public class RxPermissions {
    static final String TAG = "RxPermissionsRequest";

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        context = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        context = fragment.requireContext();
        fragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            // With no permissions given, this stub emits true. The RxPermissions library instead
            // throws IllegalArgumentException, because it requires at least one permission.
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RxPermissionsFragment.request(fragmentManager, missing.toArray(new String[0]), granted -> {
                if (emitter.isDisposed()) return;
                emitter.onNext(granted);
                emitter.onComplete();
            });
        });
    }
}
