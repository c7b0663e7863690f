/*
 * Stand-in for the runtime library's HTTP model: methods, status codes, headers, bodies, the
 * request builder that serializers fill, the response, and the call that pairs them. Written from
 * the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { POST }

public data class HttpStatusCode(public val value: Int, public val description: String = "") {
    override fun toString(): String = "$value $description".trim()
}

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** A body held in memory, as every rpcv2-CBOR body is. */
public class HttpBody private constructor(private val bytes: ByteArray?) {
    /** The whole body, or null when there is none. */
    public fun readAll(): ByteArray? = bytes

    public companion object {
        public val Empty: HttpBody = HttpBody(null)
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else HttpBody(bytes)
    }
}

public fun ByteArray.toHttpBody(): HttpBody = HttpBody.fromBytes(this)

/** Header names compare without regard to case; a name may carry several values. */
public open class Headers internal constructor(internal val values: MutableMap<String, MutableList<String>>) {
    public operator fun get(name: String): String? = getAll(name)?.firstOrNull()
    public fun getAll(name: String): List<String>? = values.entries.firstOrNull { it.key.equals(name, true) }?.value
    public operator fun contains(name: String): Boolean = getAll(name) != null
    public fun entries(): Set<Map.Entry<String, List<String>>> = values.entries

    public companion object {
        public fun of(map: Map<String, List<String>>): Headers = Headers(map.mapValues { it.value.toMutableList() }.toMutableMap())
    }
}

public class HeadersBuilder : Headers(LinkedHashMap()) {
    public operator fun set(name: String, value: String) {
        remove(name)
        values[name] = mutableListOf(value)
    }

    /** Sets [name] only when no value is there yet. */
    public fun setMissing(name: String, value: String) {
        if (name !in this) set(name, value)
    }

    public fun remove(name: String) {
        values.keys.filter { it.equals(name, true) }.forEach { values.remove(it) }
    }

    public fun build(): Headers = of(values)

    /** `builder.headers { ... }` */
    public operator fun invoke(block: HeadersBuilder.() -> Unit): Unit = block()
}

/** A request paired with the response it got. */
public data class HttpCall(public val request: HttpRequest, public val response: HttpResponse)
