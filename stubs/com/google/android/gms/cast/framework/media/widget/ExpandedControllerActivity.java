// Stand-in for the Cast framework's ExpandedControllerActivity (cast device, not rebuilt): the full-screen controller
// of the media on the cast device; an empty screen here.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {
}
