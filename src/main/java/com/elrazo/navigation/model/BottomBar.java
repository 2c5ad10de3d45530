/*
 * Public-field holder for bottom bar data: an int selectTab and a list of Tab records with public
 * fields.
 */
package com.elrazo.navigation.model;

import java.util.List;

public class BottomBar {

    public int selectTab;
    public List<Tab> tabs;

    public static class Tab {
        public int index;
        public String pageUrl;
        public String title;
        public String icon;
        public int size;
        public boolean enable;
    }
}
