package stubs

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Starts the backend stand-in (stubs/server) on localhost:4010, the app's local environment,
 * unless one already answers there, and stops what it started.
 */
object StubServer {
    const val BASE_URL = "http://localhost:4010/"
    private var process: Process? = null

    fun start() {
        if (answers()) return
        val script = File("stubs/server/server.js").absoluteFile
        process = ProcessBuilder("node", script.path)
            .apply { environment()["PORT"] = "4010"; environment()["QUIET"] = "1" }
            .redirectErrorStream(true)
            .redirectOutput(File("target/stub-server.log"))
            .start()
        repeat(100) {
            if (answers()) return
            Thread.sleep(100)
        }
        error("the stand-in did not start; see target/stub-server.log")
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        process = null
    }

    private fun answers(): Boolean = try {
        (URL(BASE_URL).openConnection() as HttpURLConnection).run { connectTimeout = 200; responseCode in 200..499 }
    } catch (e: java.io.IOException) {
        false
    }
}
