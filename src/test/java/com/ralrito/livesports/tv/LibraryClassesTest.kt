/*
 * Exercises small library classes directly: UserAgentProvider's cached lookup, NetworkStatus
 * descriptions, LineReader, IgnoreThrowableFunction and DescriptorSupplier. network() fakes the
 * active connection. It builds a connected NetworkInfo, writes its type and subtype names by
 * reflection, installs it on the ConnectivityManager shadow and returns NetworkStatus.description.
 * A second test repeats the user-agent lookup in legacy looper mode, with a watchdog thread that
 * interrupts a wait that never ends.
 */
package com.ralrito.livesports.tv

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.pelrotor.android.network.LineReader
import com.pelrotor.android.network.NetworkStatus
import com.pelrotor.android.network.UserAgentProvider
import kotlin.jvm.internal.Ref
import kotlin.reflect.full.declaredMemberExtensionFunctions
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import testsupport.waitUntil
import unnamed.DescriptorSupplier
import unnamed.IgnoreThrowableFunction
import java.io.BufferedReader
import java.io.StringReader
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class LibraryClassesTest {
    /**
     * Declares exactly one member extension, so its reflected descriptor has both a dispatch
     * receiver (Receivers) and an extension receiver (String).
     */
    class Receivers { fun String.twice() = this + this }

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun network(type: Int, subtype: Int, typeName: String, subtypeName: String): String {
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED)
        // newInstance takes only the type numbers, so the type and subtype names are written into
        // NetworkInfo's private fields by reflection.
        ReflectionHelpers.setField(info, "mTypeName", typeName)
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName)
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(info)
        return NetworkStatus(app).description
    }

    @Test
    fun libraryClassesWorkAsCalled() {
        // Clears the cached agent so the next call has to look it up.
        UserAgentProvider.setUserAgent(null)
        var agent: String? = null
        // The lookup runs on a worker thread while the test thread waits for that worker to
        // finish.
        val worker = thread { agent = UserAgentProvider.Companion.getUserAgent(app) }
        waitUntil { !worker.isAlive }
        assertNotNull(agent)
        // assertSame shows the second call returns the cached instance rather than a new lookup.
        assertSame(agent, UserAgentProvider.Companion.getUserAgent(app))

        // Granted because reading the active network needs ACCESS_NETWORK_STATE.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        assertEquals("WIFI", network(ConnectivityManager.TYPE_WIFI, 0, "WIFI", ""))
        // For a mobile connection the subtype name, LTE, is reported instead of the type name
        // MOBILE.
        assertEquals("LTE", network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "MOBILE", "LTE"))

        val line = Ref.ObjectRef<String>()
        val reader = LineReader(line, BufferedReader(StringReader("first\nsecond")))
        // Each invoke returns the next line, then null at the end of input; the ref ends up null
        // because it holds the last value read.
        assertEquals(listOf("first", "second", null), List(3) { reader.invoke() })
        assertNull(line.element)

        // Any throwable passed in yields null.
        assertNull(IgnoreThrowableFunction.IGNORE_ERROR.invoke(IllegalStateException()))

        val function = Receivers::class.declaredMemberExtensionFunctions.single()
        // getDescriptor is called reflectively because KFunction does not declare it, while the
        // reflection implementation class does.
        val descriptor = function.javaClass.getMethod("getDescriptor").invoke(function) as CallableDescriptor
        // Index 0 selects the dispatch receiver parameter and index 1 the extension receiver, as
        // the two assertSame calls show.
        assertSame(descriptor.dispatchReceiverParameter, DescriptorSupplier(0, descriptor).invoke())
        assertSame(descriptor.extensionReceiverParameter, DescriptorSupplier(1, descriptor).invoke())
    }

    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    fun userAgentIsKeptWhenTheMainLooperAnswersBeforeTheCallerWaits() {
        // In this looper mode a post from the main thread runs at once, before getUserAgent waits
        // for the answer. A watchdog interrupts the wait should the answer have been lost.
        UserAgentProvider.setUserAgent(null)
        val main = Thread.currentThread()
        // Sleeps five seconds, then interrupts the test thread. It is a daemon so it never keeps
        // the JVM alive, and its own interrupt is swallowed if the test ends first.
        val watchdog = thread(isDaemon = true) { try { Thread.sleep(5000); main.interrupt() } catch (e: InterruptedException) {} }
        val agent = UserAgentProvider.Companion.getUserAgent(app)
        // Stops the watchdog so it cannot interrupt a later test.
        watchdog.interrupt()
        assertNotNull(agent)
    }
}
