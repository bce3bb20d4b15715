/*
 * Typed view holder for the packages screen: a subclass maps the views, and this constructor keeps
 * the RecyclerView as recyclerViewPackages for callers to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPackagesBinding extends ViewDataBinding {

    public AbstractPackagesBinding(Object bindingComponent, View root, int localFieldCount,
                                   RecyclerView recyclerPackages, TextView mTextViewNoData) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewPackages = recyclerPackages;
    }

    public final RecyclerView recyclerViewPackages;

}
