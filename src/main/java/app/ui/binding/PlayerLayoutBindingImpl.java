/*
 * Binds the player screen layout, which has no variables or expressions. The constructor maps the
 * RelativeLayout root into slot 0 and the fourteen listed views into slots 1 to 14. It passes them
 * to the base class in its parameter order, tags the root with this binding and requests a first
 * pass. executeBindings() only clears the pending bit, so a pass changes no view, and
 * invalidateAll() sets the bit again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazon.device.ads.AdLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.ralrito.livesports.tv.R;

public class PlayerLayoutBindingImpl extends PlayerLayoutBinding  {

    /**
     * Slot numbers follow the ids in this table, and the top view of each pair takes the lower
     * number; for example, adViewTop is 2 and adViewBottom is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerview, 1);
        sViewsWithIds.put(R.id.adViewTop, 2);
        sViewsWithIds.put(R.id.adViewBottom, 3);
        sViewsWithIds.put(R.id.adview_amazon_upper, 4);
        sViewsWithIds.put(R.id.adview_amazon_lower, 5);
        sViewsWithIds.put(R.id.fbAdViewTop, 6);
        sViewsWithIds.put(R.id.fbAdViewBottom, 7);
        sViewsWithIds.put(R.id.ly_startApptop, 8);
        sViewsWithIds.put(R.id.startAppBannertop, 9);
        sViewsWithIds.put(R.id.ly_startApplower, 10);
        sViewsWithIds.put(R.id.startAppBannerlower, 11);
        sViewsWithIds.put(R.id.my_toolbar, 12);
        sViewsWithIds.put(R.id.adblock_layout, 13);
        sViewsWithIds.put(R.id.image_main, 14);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private PlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each pair is passed bottom first, so slot 3 precedes slot 2, 5 precedes 4, 7 precedes 6,
        // 10 precedes 8 and 11 precedes 9.
        super(bindingComponent, root, 0, (AdView) bindings[3],
                (AdView) bindings[2], (RelativeLayout) bindings[13],
                (AdLayout) bindings[5], (AdLayout) bindings[4],
                (LinearLayout) bindings[7], (LinearLayout) bindings[6],
                (ImageView) bindings[14], (LinearLayout) bindings[10],
                (LinearLayout) bindings[8], (Toolbar) bindings[12],
                (PlayerView) bindings[1], (Banner) bindings[11],
                (Banner) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass, so bindings are pending until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
