package com.ralrito.livesports.tv.ui

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The cast expanded controller, opened once the cast device reports the loaded stream.
 */
class ExpendedActivity : ExpandedControllerActivity()
