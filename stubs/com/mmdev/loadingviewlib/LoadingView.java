// Stand-in for the loadingviewlib LoadingView (a loading animation view): a plain view the loading
// layout can inflate; nothing in the app calls it.
package com.mmdev.loadingviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    public LoadingView(Context context) { super(context); }

    public LoadingView(Context context, AttributeSet attrs) { super(context, attrs); }
}
