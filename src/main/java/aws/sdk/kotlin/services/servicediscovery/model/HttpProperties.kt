/*
 * Immutable value holding one optional httpName, made through its Builder via the companion invoke
 * or copy. equals compares httpName and the exact class, hashCode is that name's hash or 0 when
 * null, and toString prints it inline.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HttpProperties private constructor(builder: Builder) {
    public val httpName: String? = builder.httpName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HttpProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpProperties(")
        append("httpName=$httpName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = httpName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpProperties

        if (httpName != other.httpName) return false

        return true
    }

    /**
     * copy runs the block on a builder already holding this httpName, so an empty block yields an
     * equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): HttpProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var httpName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpProperties) : this() {
            this.httpName = x.httpName
        }

        // Passes the builder to the private constructor, which reads httpName once at that moment.
        @PublishedApi
        internal fun build(): HttpProperties = HttpProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
