/*
 * Shows a help dialog that demonstrates one action from a list, with its hint and a close button.
 * setActions and setPage must be called before the view is created, since onCreateView reads them
 * once to choose the demo and the hint.
 */
package com.dalvavex.sdk.live.widget.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalvavex.sdk.live.enums.ActionType;
import com.dalvavex.sdk.live.widget.R;
import com.dalvavex.sdk.live.widget.views.EyeView;
import com.dalvavex.sdk.live.widget.views.MouthView;
import com.dalvavex.sdk.live.widget.views.NodView;
import com.dalvavex.sdk.live.widget.views.ShakeView;

/**
 * 动作帮助：演示当前动作并给出提示语。Like TipFragment it takes its listener at construction;
 * the listener hears every way the dialog closes. One that the framework rebuilds with its live page
 * (no-argument constructor) has none, and goes when the host activity replaces that page.
 */
@SuppressLint("ValidFragment")
public class HelpFragment extends DialogFragment {

    private final CloseListener listener;
    /**
     * actions and page live only in fields, not in arguments or saved state, so a rebuilt dialog
     * starts with an empty list and shows no demo.
     */
    private ActionType[] actions = new ActionType[0];
    private int page = 0;

    public HelpFragment() {
        this(null);
    }

    protected HelpFragment(CloseListener listener) {
        this.listener = listener;
    }

    public static HelpFragment newInstance(CloseListener listener) {
        return new HelpFragment(listener);
    }

    public HelpFragment setActions(ActionType[] actions) {
        // A null array would fail at actions.length in onCreateView; pass an empty one instead.
        this.actions = actions;
        return this;
    }

    public HelpFragment setPage(int page) {
        this.page = page;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.jy_help_fragment, container, false);
        // An index outside the list, including any index into an empty list, leaves the demo box
        // and hint empty while the close button still works; with three actions, page 3 shows no
        // demo.
        if (page >= 0 && page < actions.length) {
            FrameLayout demoBox = root.findViewById(R.id.help_demo);
            View demo = demoView(actions[page]);
            // The demo's background must be an AnimationDrawable, since the next line casts it and
            // starts the animation; any other background throws ClassCastException.
            demoBox.addView(demo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((AnimationDrawable) demo.getBackground()).start();
            ((TextView) root.findViewById(R.id.help_hint)).setText(actions[page].getHint());
        }
        root.findViewById(R.id.btn_help_close).setOnClickListener(v -> dismiss());
        return root;
    }

    private View demoView(ActionType type) {
        switch (type) {
            case NOD:
                return new NodView(requireContext());
            case SHAKE:
                return new ShakeView(requireContext());
            case MOUTH:
                return new MouthView(requireContext());
            // EYE and any type not listed above get the eye demo.
            default:
                return new EyeView(requireContext());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only the no-argument constructor leaves listener null; the guard lets such a dialog
        // close without a callback.
        if (listener != null) {
            listener.onClose();
        }
    }

    public interface CloseListener {
        void onClose();
    }
}
