/*
 * Stand-in for a service's endpoint, which can't be reached here: an HTTP server on loopback that
 * records each request and answers each call, in order, with the status and body that its user
 * queued. It answers nothing of its own: a call with no queued reply gets 500 and an empty body.
 * See README.md, "stubs/".
 */
package standin

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

public class StandInEndpoint : Closeable {
    /** A request as it arrived; header names are lower-cased. */
    public class Recorded(public val method: String, public val path: String, public val headers: Map<String, List<String>>, public val body: ByteArray) {
        public fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()
    }

    private class Reply(val status: Int, val body: ByteArray, val headers: Map<String, String>)

    private val replies = ConcurrentLinkedQueue<Reply>()
    public val requests: ConcurrentLinkedQueue<Recorded> = ConcurrentLinkedQueue()

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readAllBytes()
            requests.add(
                Recorded(
                    exchange.requestMethod,
                    exchange.requestURI.rawPath,
                    exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.toList() },
                    body,
                ),
            )
            val reply = replies.poll() ?: Reply(500, ByteArray(0), emptyMap())
            reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            exchange.responseBody.use { it.write(reply.body) }
        }
        start()
    }

    /** The base URL to point a client's endpointUrl at. */
    public val url: String = "http://${server.address.address.hostAddress}:${server.address.port}"

    /** Queues the reply to the next call that has none yet. */
    public fun enqueue(status: Int, body: ByteArray = ByteArray(0), headers: Map<String, String> = mapOf("Content-Type" to "application/cbor")) {
        replies.add(Reply(status, body, headers))
    }

    override fun close(): Unit = server.stop(0)
}
