/*
 * Fragments call showProgressDialog when a request starts and dismissProgressDialog when it ends.
 */
package com.elrazo.quicksign.ui.base;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

/**
 * Base for the old tab and page fragments: a progress dialog shown while a request runs.
 */
public class BaseFragment extends Fragment {

    private ProgressDialog mProgressDialog;

    public void showProgressDialog(String msg) {
        // A second show while a dialog is open only changes its message.
        if (mProgressDialog == null) {
            // The dialog uses the host activity as its context, so the fragment must be attached.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Dropped after dismissing, so the next show builds a new dialog and a second dismiss
            // does nothing.
            mProgressDialog = null;
        }
    }
}
