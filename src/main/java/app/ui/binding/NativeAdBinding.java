/*
 * Binds the native ad layout by resolving thirteen view slots and passing them up to
 * AbstractNativeAdBinding: twelve ad views plus the root LinearLayout at slot 0. setVariable
 * accepts no id and executeBindings writes no view. The dirty flag therefore only records whether
 * a pass has been requested: the constructor and invalidateAll set it to 1, and executeBindings
 * sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ralrito.livesports.tv.R;

public class NativeAdBinding extends AbstractNativeAdBinding {

    /**
     * Maps each ad view id to its slot in the array from mapBindings. Indices 1 to 12 must stay
     * unique and below the count of 13.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.ad_attribution, 2);
        sViewsWithIds.put(R.id.ad_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_stars, 6);
        sViewsWithIds.put(R.id.ad_body, 7);
        sViewsWithIds.put(R.id.ad_media, 8);
        sViewsWithIds.put(R.id.ad_price, 9);
        sViewsWithIds.put(R.id.ad_store, 10);
        sViewsWithIds.put(R.id.ad_call_to_action, 11);
        sViewsWithIds.put(R.id.fb_native_ad_container, 12);
    }

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor, not slot order: slot 5 (advertiser)
        // goes first, and slot 1, the UnifiedNativeAdView, goes eleventh.
        super(bindingComponent, root, 0,
            (TextView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[7],
            (Button) bindings[11],
            (TextView) bindings[4],
            (ImageView) bindings[3],
            (MediaView) bindings[8],
            (TextView) bindings[9],
            (RatingBar) bindings[6],
            (TextView) bindings[10],
            (UnifiedNativeAdView) bindings[1],
            (NativeAdLayout) bindings[12],
            (LinearLayout) bindings[0]);
        // rootLayout is the base-class field just set from slot 0; its mapping tag is cleared
        // here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Starts with bit 1 set, so hasPendingBindings() is true until executeBindings() clears it.
        synchronized (this) {
            // initialize mDirtyFlags
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
