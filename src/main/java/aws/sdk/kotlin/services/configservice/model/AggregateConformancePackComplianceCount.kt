/*
 * Carries two nullable counts, one for compliant and one for non-compliant conformance packs, as
 * an immutable value. It is created through the companion invoke or copy. Both run a DSL block on
 * a Builder and then call build(), which copies the builder's fields into the private constructor.
 * Equality and hashing use only the two counts.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregateConformancePackComplianceCount private constructor(builder: Builder) {
    public val compliantConformancePackCount: Int? = builder.compliantConformancePackCount
    public val nonCompliantConformancePackCount: Int? = builder.nonCompliantConformancePackCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregateConformancePackComplianceCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateConformancePackComplianceCount(")
        append("compliantConformancePackCount=$compliantConformancePackCount,")
        append("nonCompliantConformancePackCount=$nonCompliantConformancePackCount")
        append(")")
    }

    /**
     * Starts from the compliant count and mixes in the other with 31. For example, counts 2 and 3
     * give 2*31+3 = 65. A null count adds 0, the same as a count of zero.
     */
    override fun hashCode(): Int {
        var result = compliantConformancePackCount ?: 0
        result = 31 * result + (nonCompliantConformancePackCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateConformancePackComplianceCount

        if (compliantConformancePackCount != other.compliantConformancePackCount) return false
        if (nonCompliantConformancePackCount != other.nonCompliantConformancePackCount) return false

        return true
    }

    /**
     * Preloads a builder from this object, runs the block and builds a separate instance. Counts
     * the block does not touch keep their current values.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregateConformancePackComplianceCount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var compliantConformancePackCount: Int? = null
        public var nonCompliantConformancePackCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregateConformancePackComplianceCount) : this() {
            this.compliantConformancePackCount = x.compliantConformancePackCount
            this.nonCompliantConformancePackCount = x.nonCompliantConformancePackCount
        }

        @PublishedApi
        internal fun build(): AggregateConformancePackComplianceCount = AggregateConformancePackComplianceCount(this)

        // Returns the builder untouched, because both counts may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
