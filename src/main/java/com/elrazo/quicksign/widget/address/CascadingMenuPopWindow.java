/*
 * Shows a full-screen popup whose content is a CascadingMenuView built from an area list at
 * construction. A selection made in the view reaches an inner adapter, which passes the three ids
 * and three names on to the listener set from outside and then closes the popup.
 */
package com.elrazo.quicksign.widget.address;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elrazo.quicksign.widget.address.interfaces.CascadingMenuViewOnSelectListener;
import com.elrazo.base.bean.AddressInfoResponse.Province.City.Area;

import java.util.ArrayList;

public class CascadingMenuPopWindow extends PopupWindow {
    private ArrayList<Area> areas = null;
    private Context context;
    private CascadingMenuViewOnSelectListener menuViewOnSelectListener;
    private CascadingMenuView cascadingMenuView;

    public CascadingMenuPopWindow(Context context, ArrayList<Area> areas) {
        super(context);
        this.context = context;
        this.areas = areas;
        init();
    }

    /**
     * 设置数据
     *
     * @param areas
     */
    public void setMenuItems(ArrayList<Area> areas) {
        // Only replaces the field; the menu view was already built in init from the constructor's
        // list, so this list is not handed to it here.
        this.areas = areas;
    }

    class MCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {
        @Override
        public void getValue(String id, String id2, String id3, String name, String name2, String name3) {
            // With no outside listener set, a selection is dropped and the popup stays open.
            if (menuViewOnSelectListener != null) {
                menuViewOnSelectListener.getValue(id, id2, id3, name, name2, name3);
                dismiss();
            }
        }
    }

    public void setMenuViewOnSelectListener(CascadingMenuViewOnSelectListener menuViewOnSelectListener) {
        this.menuViewOnSelectListener = menuViewOnSelectListener;
    }

    public void init() {
        cascadingMenuView = new CascadingMenuView(context, areas);
        setContentView(cascadingMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        cascadingMenuView.setCascadingMenuViewOnSelectListener(new MCascadingMenuViewOnSelectListener());
    }

}
