/*
 * Typed binding for one purchasable item row. Callers get one from inflate() and hand it a
 * SkuRowData through setSkuRowData. The subclass copies the row's title, description and price
 * into the three text views when its bindings run, and the subscribe button is exposed for click
 * handling.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrito.livesports.tv.R;
import com.ralrito.livesports.tv.models.SkuRowData;

public abstract class AbstractSkuRowBinding extends ViewDataBinding {

    public AbstractSkuRowBinding(Object bindingComponent, View root,
                                 int localFieldCount,
                                 Button subBtn,
                                 TextView descriptionText, TextView titleText,
                                 TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.subButton = subBtn;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public static final int INITIAL_FLAG = 0;

    /**
     * Read by the subclass's executeBindings(). When it is null, all three texts are set to null.
     */
    protected SkuRowData mSkuRowData;

    public final Button subButton;

    public final TextView descriptionText;

    public final TextView titleText;

    public final TextView priceText;

    /**
     * Returns the row last given to setSkuRowData, or null before any has been set.
     */
    public SkuRowData getSkuRowData() {
        return mSkuRowData;
    }

    public abstract void setSkuRowData(SkuRowData skuRow);

    /**
     * Inflates the sku_row layout under root, attaching it only when attachToRoot is true. It
     * returns the binding the library creates for that layout, using the app's default binding
     * component.
     */
    public static AbstractSkuRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sku_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
