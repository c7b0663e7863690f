/*
 * Holds a single required ttl. If the builder's ttl is still null, the constructor's
 * requireNotNull throws IllegalArgumentException. The companion invoke and copy both go through
 * Builder and build, and equals and hashCode use only ttl.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Soa private constructor(builder: Builder) {
    public val ttl: Long = requireNotNull(builder.ttl) { "A non-null value must be provided for ttl" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Soa = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Soa(")
        append("ttl=$ttl")
        append(")")
    }

    override fun hashCode(): Int {
        var result = ttl.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Soa

        if (ttl != other.ttl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Soa = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // This is nullable so an unset ttl can be told apart from 0 until build or correctErrors
        // runs.
        public var ttl: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Soa) : this() {
            this.ttl = x.ttl
        }

        @PublishedApi
        internal fun build(): Soa = Soa(this)

        // Fills a missing ttl with 0 so that build cannot fail on it. For example, an unset
        // builder yields Soa(ttl=0) after this call. Calling build without this call throws
        // instead.
        internal fun correctErrors(): Builder {
            if (ttl == null) ttl = 0L
            return this
        }
    }
}
