/*
 * Serves a temp copy of the default details JSON through one ApiStubServer and gives tests a
 * looper-driven wait. start() must run before app code reads the two base-URL properties. After
 * that, setData changes what later details requests return, because the server rereads the file on
 * each request.
 */
package testsupport

import android.os.Looper
import apistub.ApiStubServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The stub details/IP server for tests: started once per JVM on a copy of its data file, with the
 * app's two base-URL settings pointed at it.
 */
object TestApi {
    private val data: File = File.createTempFile("details", ".json").apply { deleteOnExit() }
    private var server: ApiStubServer? = null
    private var port = 0

    fun defaultJson(): String = String(Files.readAllBytes(Paths.get("stubs/apistub/details.json")))

    /** Starts the server if it is down and gives it the default data again. */
    fun start() {
        resetData()
        if (server != null) return
        server = ApiStubServer.start(port, data.toPath())
        // Keeping the first chosen port makes a start() after stop() bind that port again, so the
        // URLs already set stay correct.
        port = server!!.port()
        System.setProperty("api.base.url", server!!.baseUrl())
        System.setProperty("ip.base.url", server!!.baseUrl())
    }

    fun stop() {
        server?.stop()
        server = null
    }

    fun setData(json: String) = data.writeText(json)

    fun resetData() = setData(defaultJson())
}

/** Runs the main looper until [condition] holds, failing after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
    val end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs)
    while (true) {
        // Idling before the check lets callbacks posted to the main looper run.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.nanoTime() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}
