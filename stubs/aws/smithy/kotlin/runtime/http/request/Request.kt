/*
 * Stand-in for the runtime library's HTTP request: the builder that serializers fill and its
 * read-only view. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class PathBuilder {
    /** The path as it goes on the wire, already percent-encoded. */
    @set:JvmName("assignEncoded")
    public var encoded: String = ""

    public fun setEncoded(value: String) {
        encoded = value
    }
}

public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int? = null
    public val path: PathBuilder = PathBuilder()

    /** Takes scheme, host, port and any base path from [uri]; the operation's path follows it. */
    public fun setFrom(uri: java.net.URI) {
        scheme = uri.scheme
        host = uri.host
        port = uri.port.takeIf { it != -1 }
        val base = uri.rawPath.orEmpty().trimEnd('/')
        if (base.isNotEmpty()) path.encoded = base + path.encoded
    }

    /** The authority, with the port when it is not the scheme's default. */
    public val hostAndPort: String
        get() = if (port == null || (scheme == "https" && port == 443) || (scheme == "http" && port == 80)) host else "$host:$port"

    /** `builder.url { ... }` works with the extension below imported and without. */
    public operator fun invoke(block: UrlBuilder.() -> Unit): Unit = block()

    override fun toString(): String = "$scheme://$hostAndPort${path.encoded}"
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty

    override fun toString(): String = "HttpRequestBuilder($method $url)"
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public data class HttpRequest(public val method: HttpMethod, public val url: String, public val headers: Headers, public val body: HttpBody)

/** A read-only copy of the request as it stands. */
public fun HttpRequestBuilder.immutableView(): HttpRequest = HttpRequest(method, url.toString(), headers.build(), body)
