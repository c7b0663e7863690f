/*
 * Immutable holder of optional cause and error strings, produced by invoke or copy through the
 * Builder, with equality and hashing over both.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MapRunFailedEventDetails private constructor(builder: Builder) {
    public val cause: String? = builder.cause
    public val error: String? = builder.error

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MapRunFailedEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MapRunFailedEventDetails(")
        append("cause=$cause,")
        append("error=$error")
        append(")")
    }

    override fun hashCode(): Int {
        // Order matters: cause "a" with error null gives 31*97 = 3007, while the same text as
        // error with cause null gives 97.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MapRunFailedEventDetails

        if (cause != other.cause) return false
        if (error != other.error) return false

        return true
    }

    /**
     * Builds a new instance from this one's values as changed by the block; with the default empty
     * block it returns an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): MapRunFailedEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: String? = null
        public var error: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MapRunFailedEventDetails) : this() {
            this.cause = x.cause
            this.error = x.error
        }

        @PublishedApi
        internal fun build(): MapRunFailedEventDetails = MapRunFailedEventDetails(this)

        // Neither string has a default, so the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
