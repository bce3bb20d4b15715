/*
 * Holds the four views of the loading layout: a LoadingView, a LinearLayout kept as
 * lottieAnimationView, a retry button and the RelativeLayout root. The subclass maps them from the
 * inflated views and passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mmdev.loadingviewlib.LoadingView;

public abstract class LoadingLayoutBinding extends ViewDataBinding {

    public final LoadingView loadingView;

    public final LinearLayout lottieAnimationView;

    public final Button retryButton;


    public final RelativeLayout rootLayout;

    public LoadingLayoutBinding(Object component, View root,
                                   int localFieldCount, LoadingView loadingView,
                                   LinearLayout lottieAnimationView, Button retryButton,
                                   RelativeLayout rootLayout) {
        super(component, root, localFieldCount);
        this.loadingView = loadingView;
        this.lottieAnimationView = lottieAnimationView;
        this.retryButton = retryButton;


        this.rootLayout = rootLayout;
    }

}
