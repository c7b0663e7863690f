/*
 * Represents a port range as two nullable Int bounds, maxRange and minRange, collected by the
 * nested Builder. Both bounds are stored exactly as assigned, with no ordering or presence check
 * between them.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PortRange private constructor(builder: Builder) {
    public val maxRange: Int? = builder.maxRange
    public val minRange: Int? = builder.minRange

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PortRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PortRange(")
        append("maxRange=$maxRange,")
        append("minRange=$minRange")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example: maxRange 8080 and minRange 80 give 31 * 8080 + 80 = 250560. A null bound
        // adds 0, so null and 0 hash alike, while equals still tells them apart.
        var result = maxRange ?: 0
        result = 31 * result + (minRange ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PortRange

        if (maxRange != other.maxRange) return false
        if (minRange != other.minRange) return false

        return true
    }

    /**
     * Copies both bounds into a new Builder before the block runs, so copy { minRange = 1 } keeps
     * the old maxRange.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): PortRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxRange: Int? = null
        public var minRange: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PortRange) : this() {
            this.maxRange = x.maxRange
            this.minRange = x.minRange
        }

        @PublishedApi
        internal fun build(): PortRange = PortRange(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
