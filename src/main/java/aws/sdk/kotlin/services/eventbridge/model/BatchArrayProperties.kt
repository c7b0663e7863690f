/*
 * Wraps a single non-null Int size, built through a Builder whose size starts at 0, so an empty
 * configuration block yields size 0 instead of failing.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchArrayProperties private constructor(builder: Builder) {
    public val size: Int = builder.size

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchArrayProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchArrayProperties(")
        append("size=$size")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the size itself: size 5 hashes to 5, and two instances are equal exactly
        // when their sizes match.
        var result = size
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchArrayProperties

        if (size != other.size) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchArrayProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var size: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchArrayProperties) : this() {
            this.size = x.size
        }

        @PublishedApi
        internal fun build(): BatchArrayProperties = BatchArrayProperties(this)

        // Returns the Builder as it is; size already defaults to 0 and needs no correction.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
