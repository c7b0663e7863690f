/*
 * An exception that carries only an optional message, built through a DSL builder. Equality,
 * hashing and the text form all come from that message alone, so two instances with the same
 * message compare equal wherever each was thrown.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetadataException private constructor(builder: Builder) : AthenaException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MetadataException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MetadataException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetadataException

        if (message != other.message) return false

        return true
    }

    /**
     * copy seeds a builder from this exception's message, so an empty block yields an exception
     * equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): MetadataException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MetadataException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): MetadataException = MetadataException(this)

        // Returns this builder with its message left as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
