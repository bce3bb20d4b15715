/*
 * One stored flag. It reads false until set to true, and it persists across launches.
 */
package com.ralrito.livesports.tv.utill

import com.chibatching.kotpref.KotprefModel

// App preferences (Kotpref): noticeShown keeps the first-run notice from showing again.
object SharedPref : KotprefModel() {
    var noticeShown by booleanPref(false)
}
