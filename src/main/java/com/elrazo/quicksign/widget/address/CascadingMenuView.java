/*
 * The constructor builds three equal-width ListViews and fills the first from the given list. A
 * click on a row calls pick with that list's level and row. pick stores the row's Area and fills
 * the next list from DBhelper by the picked code, and a new province also empties the county list.
 * Only a county click reaches the listener. levels holds exactly what each list shows, so a row
 * position maps straight to its Area.
 */
package com.elrazo.quicksign.widget.address;

import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elrazo.base.bean.AddressInfoResponse.Province.City.Area;
import com.elrazo.quicksign.widget.address.interfaces.CascadingMenuViewOnSelectListener;
import com.elrazo.widget.DBhelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Three lists side by side: the provinces given, then the cities of the picked province, then
 * the counties of the picked city (both read from the areas database). Picking a county reports
 * the three codes and names.
 */
public class CascadingMenuView extends LinearLayout {

    private final DBhelper dbHelper;
    private final ListView[] lists = new ListView[3];
    private final List<List<Area>> levels = new ArrayList<>();
    /**
     * Earlier picks stay until they are replaced. A new province empties the county list, so a
     * county can only be clicked after a city of that province is picked, and the three reported
     * codes always belong together.
     */
    private final Area[] picked = new Area[3];
    private CascadingMenuViewOnSelectListener listener;

    public CascadingMenuView(Context context, ArrayList<Area> areas) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        dbHelper = new DBhelper(context);
        for (int i = 0; i < 3; i++) {
            levels.add(new ArrayList<>());
            final int level = i;
            lists[i] = new ListView(context);
            lists[i].setOnItemClickListener((parent, view, position, id) -> pick(level, position));
            // Width 0 with weight 1 splits the row into three equal columns.
            addView(lists[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        show(0, areas);
    }

    public void setCascadingMenuViewOnSelectListener(CascadingMenuViewOnSelectListener listener) {
        this.listener = listener;
    }

    private void show(int level, List<Area> areas) {
        // null becomes an empty list, which is how the county level is cleared.
        levels.set(level, areas == null ? new ArrayList<>() : areas);
        List<String> names = new ArrayList<>();
        for (Area area : levels.get(level)) {
            names.add(area.getName());
        }
        lists[level].setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    private void pick(int level, int position) {
        picked[level] = levels.get(level).get(position);
        if (level == 0) {
            show(1, dbHelper.getCity(picked[0].getCode()));
            show(2, null);
        } else if (level == 1) {
            show(2, dbHelper.getDistrict(picked[1].getCode()));
        } else if (listener != null) {
            listener.getValue(picked[0].getCode(), picked[1].getCode(), picked[2].getCode(),
                    picked[0].getName(), picked[1].getName(), picked[2].getName());
        }
    }
}
