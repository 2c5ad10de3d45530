/*
 * Contract for a footer that supplies its View through getFootView.
 */
package com.github.jdsjlzx.a;

import android.view.View;

/**
 * 功能：上拉加载footView
 */
public interface a_2 {

    void b();

    void c();

    void d();

    void e();

    //获取footView布局
    View getFootView();
}
