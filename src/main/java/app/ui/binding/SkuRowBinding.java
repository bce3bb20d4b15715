/*
 * Binds one SkuRowData to a card with title, description and price texts and a subscribe button.
 * setSkuRowData stores the row, sets bit 1 of mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock. If any dirty bit was set, it copies the row's price,
 * title and description into the three texts, or nulls them when no row is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrito.livesports.tv.BR;
import com.ralrito.livesports.tv.R;
import com.ralrito.livesports.tv.models.SkuRowData;

public class SkuRowBinding extends AbstractSkuRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public final CardView cardRoot;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id. Slots 1 to 3 (title, description, price) are TextViews
        // that mapBindings resolves from their binding tags, and slot 0 is the card root.
        sViewsWithIds.put(R.id.subBtn, 4);
    }

    public SkuRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SkuRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (Button) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[1],
            (TextView) bindings[3]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        // Clears the binding tags on the three texts once they are mapped.
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Bit 2 marks the initial bind. executeBindings() takes either bit 1 or bit 2, so the texts are
        // written once even before any row is set.
        synchronized (this) {
            // initialize mDirtyFlags
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long DATA_INVALIDATION = 0;
        synchronized (this) {
            DATA_INVALIDATION = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SkuRowData skuRowData = this.mSkuRowData;
        String skuRowDataPrice = null;
        String skuRowDataTitle = null;
        String skuRowDataDescription = null;
        // Masks bits 1 and 2. Right after construction the flags are 2, and 2 & 3 = 2, so the
        // texts are written, all null if no row was set. After setSkuRowData on an already-bound
        // view the flags are 1, and 1 & 3 = 1, so the row's values are copied.
        long DIRTY_FLAG_SKUROWDATA_AND_INVALIDATE_ALL = DATA_INVALIDATION & 3L;
        if (DIRTY_FLAG_SKUROWDATA_AND_INVALIDATE_ALL != 0) {
            if (skuRowData != null) {
                // read skuRowData.price
                skuRowDataPrice = skuRowData.getPrice();
                // read skuRowData.title
                skuRowDataTitle = skuRowData.getTitle();
                // read skuRowData.description
                skuRowDataDescription = skuRowData.getDescription();
            }
        }
        // Skipped when no dirty bit was set, so a pass with flags 0 leaves the texts as they were.
        if (DIRTY_FLAG_SKUROWDATA_AND_INVALIDATE_ALL != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, skuRowDataDescription);
            TextViewBindingAdapter.setText(this.titleText, skuRowDataTitle);
            TextViewBindingAdapter.setText(this.priceText, skuRowDataPrice);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public void setSkuRowData(SkuRowData skuRowData)
    {
        // The field is written before the lock is taken, so an executeBindings() seeing bit 1 also sees
        // this row.
        this.mSkuRowData = skuRowData;
        synchronized (this)
        {
            this.mDirtyFlags |= 1L;
        }
        // Tells property listeners that the row changed before the pass is scheduled.
        notifyPropertyChanged(BR.skuRowData);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.skuRowData == variableId) {
            // A value that is not a SkuRowData throws ClassCastException. A null value is accepted
            // and nulls the texts on the next pass.
            setSkuRowData((SkuRowData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
