/*
 * Binds the main screen layout. The constructor maps the inflated views into a slot array, hands
 * them to the base class, tags the root with this binding and schedules a first pass. Changes are
 * tracked as bits in mDirtyFlags under the object's lock, and executeBindings() takes and clears
 * the bits before hiding adContainer. Bit 4 marks a full pass, which the constructor and
 * invalidateAll() request, and onFieldChange() sets bit 1 for local field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.amazon.device.ads.AdLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.android.publish.ads.banner.Banner;
import com.ralrito.livesports.tv.BR;
import com.ralrito.livesports.tv.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps each listed view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root and slot 1 is adContainer, whose tag the constructor clears, so neither slot is listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.imageView6, 3);
        sViewsWithIds.put(R.id.bottom_nav, 4);
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.adView, 7);
        sViewsWithIds.put(R.id.fbAdView, 8);
        sViewsWithIds.put(R.id.ly_startApp, 9);
        sViewsWithIds.put(R.id.startAppBanner, 10);
        sViewsWithIds.put(R.id.adview_amazon, 11);
        sViewsWithIds.put(R.id.retry, 12);
        sViewsWithIds.put(R.id.splashLayout, 13);
        sViewsWithIds.put(R.id.splashHeading, 14);
        sViewsWithIds.put(R.id.splashBody, 15);
        sViewsWithIds.put(R.id.splashButton, 16);
        sViewsWithIds.put(R.id.adblock_layout, 17);
        sViewsWithIds.put(R.id.image_main, 18);
    }

    public final RelativeLayout rootLayout;
    /**
     * The value -1 sets every bit until the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count is 19 because the highest index in sViewsWithIds is 18, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[6],
                (com.google.android.gms.ads.AdView) bindings[7], (RelativeLayout) bindings[17],
                (AdLayout) bindings[11], (BottomNavigationView) bindings[4],
                (ConstraintLayout) bindings[2], (LinearLayout) bindings[8],
                (ImageView) bindings[18], (ImageView) bindings[3],
                (LinearLayout) bindings[1], (LinearLayout) bindings[9],
                (FragmentContainerView) bindings[5], (Button) bindings[12],
                (TextView) bindings[14], (Button) bindings[16],
                (TextView) bindings[15], (RelativeLayout) bindings[13],
                (Banner) bindings[10]);
        // The tags of adContainer and the root are cleared once the views are mapped. The binding
        // itself is then stored on root under R.id.dataBinding, where DataBindingUtil.getBinding
        // reads it.
        this.adContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with bit 4 pending, so hasPendingBindings() is true until executeBindings() runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the low three bits count as changes. After construction mDirtyFlags is 4, so 4 & 7
        // = 4 and the container is hidden on the first pass.
        long changedFlags = dirtyFlags & 7L;
        int adContainerViewVISIBLE = 0;

        if (changedFlags != 0L) {
            // No LiveData is set for local field 0, so its registration is cleared.
            updateLiveDataRegistration(0, null);
            if (changedFlags != 0L) {
                // Bit 8 is set only on the local copy, which is discarded when the method returns.
                dirtyFlags |= 8L;
            }
            // Every pass that has a change sets View.GONE, and no path makes adContainer visible.
            adContainerViewVISIBLE = View.GONE;
        }
        // Any of bits 1, 2 or 4 applies the visibility. With none of them set, the view is left
        // untouched.
        if ((dirtyFlags & 7L) != 0) {
            this.adContainer.setVisibility(adContainerViewVISIBLE);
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
            mDirtyFlags = 4L;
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
        // Local field 0 is the LiveData behind adContainer's visibility; a change marks bit 1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
