/*
 * Holds a required arn and an optional filterArns list, created only through the nested Builder.
 * invoke and copy fill a Builder, then build passes it to the private constructor, which reads
 * each field once. A missing arn makes construction fail unless correctErrors has already replaced
 * it with an empty string.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplayDestination private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message while the Builder's arn is
     * still null.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val filterArns: List<String>? = builder.filterArns

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReplayDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplayDestination(")
        append("arn=$arn,")
        append("filterArns=$filterArns")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn.hashCode()
        // A null list adds 0 while an empty list adds 1, the List hash of no elements, so the two
        // hash differently.
        result = 31 * result + (filterArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplayDestination

        if (arn != other.arn) return false
        if (filterArns != other.filterArns) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so fields the block leaves alone carry over;
     * the filterArns list is shared by reference, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): ReplayDestination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var filterArns: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplayDestination) : this() {
            this.arn = x.arn
            this.filterArns = x.filterArns
        }

        @PublishedApi
        internal fun build(): ReplayDestination = ReplayDestination(this)

        internal fun correctErrors(): Builder {
            // Only a null arn is replaced, and build then passes its check; filterArns stays null.
            if (arn == null) arn = ""
            return this
        }
    }
}
