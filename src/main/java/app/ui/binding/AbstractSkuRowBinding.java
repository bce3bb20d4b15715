package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrito.livesports.tv.models.SkuRowData;

/**
 * Row binding for one SkuRowData. The subclass fills the title, description and price texts from
 * it.
 */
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
     * Read by the subclass's c(). When it is null, all three texts are set to null.
     */
    public SkuRowData skuRowData;

    public final Button subButton;

    public final TextView descriptionText;

    public final TextView titleText;

    public final TextView priceText;

    public abstract void setSkuRowData(SkuRowData skuRow);
}
