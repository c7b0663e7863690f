/*
 * Holds an optional high and low age as read-only values, set only through its Builder. toString,
 * equals and hashCode cover both fields, and copy rebuilds the range with selected fields
 * replaced.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AgeRange private constructor(builder: Builder) {
    public val high: Int? = builder.high
    public val low: Int? = builder.low

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AgeRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AgeRange(")
        append("high=$high,")
        append("low=$low")
        append(")")
    }

    override fun hashCode(): Int {
        // Each Int is used as its own hash. High 30 and low 20 give 31*30+20 = 950; both null give
        // 0.
        var result = high ?: 0
        result = 31 * result + (low ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgeRange

        if (high != other.high) return false
        if (low != other.low) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AgeRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nothing ties the two fields together: build() accepts nulls, negatives or a low above
        // high.
        public var high: Int? = null
        public var low: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgeRange) : this() {
            this.high = x.high
            this.low = x.low
        }

        @PublishedApi
        internal fun build(): AgeRange = AgeRange(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
