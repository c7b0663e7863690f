/*
 * Holds an endpoint's required url and optional name and accessKey. The private constructor
 * demands a non-null url, throwing IllegalArgumentException otherwise, while correctErrors
 * supplies an empty url so build passes. toString never shows the accessKey and prints a fixed
 * redaction text in its place, though equals and hashCode still include it.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HttpEndpointConfiguration private constructor(builder: Builder) {
    public val accessKey: String? = builder.accessKey
    public val name: String? = builder.name
    /**
     * Checked at construction, so building or copying while url is still null throws.
     */
    public val url: String = requireNotNull(builder.url) { "A non-null value must be provided for url" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HttpEndpointConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpEndpointConfiguration(")
        append("accessKey=*** Sensitive Data Redacted ***,")
        append("name=$name,")
        append("url=$url")
        append(")")
    }

    /**
     * accessKey feeds the hash first, then name, each null counting as 0, and url last; two
     * configurations that differ only in accessKey print identically yet are unequal and usually
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = accessKey?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpEndpointConfiguration

        if (accessKey != other.accessKey) return false
        if (name != other.name) return false
        if (url != other.url) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HttpEndpointConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessKey: String? = null
        public var name: String? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpEndpointConfiguration) : this() {
            this.accessKey = x.accessKey
            this.name = x.name
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): HttpEndpointConfiguration = HttpEndpointConfiguration(this)

        // Only url is required, so it is the only field filled in; name and accessKey stay null.
        internal fun correctErrors(): Builder {
            if (url == null) url = ""
            return this
        }
    }
}
