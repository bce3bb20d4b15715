// Stand-in for the Cast framework's CastButtonFactory (cast device, not rebuilt): returns the menu item that holds the
// cast button; with no media router here the item is a plain menu item.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        return menu.findItem(menuResourceId);
    }
}
