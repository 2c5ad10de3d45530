/*
 * Handler subclass that only stores the Context given to its constructor and adds no message
 * handling.
 */
package com.elrazo.quicksign.widget.cycleviewpager;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {
	Context context;

	/**
	 * 构造函数
	 * @param context
	 */
	public CycleViewPagerHandler(Context context)
	{
		this.context = context;
	}

}
