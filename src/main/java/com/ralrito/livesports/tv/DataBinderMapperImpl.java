/*
 * Maps the app's binding layouts to their binding classes for the data-binding runtime. TAGS,
 * LAYOUTS and create's switch are parallel: entry i of each describes one layout, so a new layout
 * must go at the same position in all three. getDataBinder checks a view's root tag before it
 * builds a binding. getLayoutId goes the other way, from tag to layout id. The adapters' mapper is
 * declared as a dependency.
 */
package com.ralrito.livesports.tv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityMainBindingImpl;
import app.ui.binding.ChannelItemBindingImpl;
import app.ui.binding.ChannelListBindingImpl;
import app.ui.binding.CycleCategoryBindingImpl;
import app.ui.binding.IndicatorPagerBinding;
import app.ui.binding.LoadingLayoutBindingImpl;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.PackagesBinding;
import app.ui.binding.PlayerLayoutBindingImpl;
import app.ui.binding.ShareCardBinding;
import app.ui.binding.SkuRowBinding;

/**
 * The app's layout-to-binding table: each binding layout's root tag, its layout id and the class
 * that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The root tags: each layout's name with layout/ in front and _0 after it.
     */
    private static final String[] TAGS = {
            "layout/activity_main_0",
            "layout/fragment_events_0",
            "layout/fragment_categories_0",
            "layout/fragment_channels_0",
            "layout/channel_items_0",
            "layout/native_ad_layout_0",
            "layout/fragment_more_0",
            "layout/fragment_packages_0",
            "layout/player_layout_0",
            "layout/sku_row_0",
            "layout/loading_layout_0"};

    private static final int[] LAYOUTS = {
            R.layout.activity_main,
            R.layout.fragment_events,
            R.layout.fragment_categories,
            R.layout.fragment_channels,
            R.layout.channel_items,
            R.layout.native_ad_layout,
            R.layout.fragment_more,
            R.layout.fragment_packages,
            R.layout.player_layout,
            R.layout.sku_row,
            R.layout.loading_layout};

    private static final String[] BR_NAMES = {"_all", "channel", "item", "skuRowData"};

    /**
     * index is a position found in LAYOUTS. 10, the last, and any other value fall to the default,
     * the loading layout.
     */
    private static ViewDataBinding create(int index, DataBindingComponent component, View view) {
        switch (index) {
            case 0: return new ActivityMainBindingImpl(component, view);
            case 1: return new IndicatorPagerBinding(component, view);
            case 2: return new CycleCategoryBindingImpl(component, view);
            case 3: return new ChannelListBindingImpl(component, view);
            case 4: return new ChannelItemBindingImpl(component, view);
            case 5: return new NativeAdBinding(component, view);
            case 6: return new ShareCardBinding(component, view);
            case 7: return new PackagesBinding(component, view);
            case 8: return new PlayerLayoutBindingImpl(component, view);
            case 9: return new SkuRowBinding(component, view);
            default: return new LoadingLayoutBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!TAGS[i].equals(tag)) {
                    throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
                }
                return create(i, component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; tag != null && i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
