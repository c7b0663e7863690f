/*
 * Describes a rule source through an optional owner, identifier, list of SourceDetail entries and
 * nested custom policy details. The immutable object is built through a Builder, and
 * customPolicyDetails can also be set with a nested builder block. copy starts from this
 * instance's fields, runs the block and builds a new instance. equals and hashCode cover all four
 * fields in order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Source private constructor(builder: Builder) {
    public val customPolicyDetails: CustomPolicyDetails? = builder.customPolicyDetails
    public val owner: Owner? = builder.owner
    /**
     * Keeps the list reference taken from the builder, so the order of its entries matters for
     * equality.
     */
    public val sourceDetails: List<SourceDetail>? = builder.sourceDetails
    public val sourceIdentifier: String? = builder.sourceIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Source = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Source(")
        append("customPolicyDetails=$customPolicyDetails,")
        append("owner=$owner,")
        append("sourceDetails=$sourceDetails,")
        append("sourceIdentifier=$sourceIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = customPolicyDetails?.hashCode() ?: 0
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (sourceDetails?.hashCode() ?: 0)
        result = 31 * result + (sourceIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Source

        if (customPolicyDetails != other.customPolicyDetails) return false
        if (owner != other.owner) return false
        // List equality compares each SourceDetail in turn through its own equals, so details with
        // the same fields but in a different order do not match.
        if (sourceDetails != other.sourceDetails) return false
        if (sourceIdentifier != other.sourceIdentifier) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Source = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customPolicyDetails: CustomPolicyDetails? = null
        public var owner: Owner? = null
        public var sourceDetails: List<SourceDetail>? = null
        public var sourceIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Source) : this() {
            this.customPolicyDetails = x.customPolicyDetails
            this.owner = x.owner
            // The copy and the original share this list until the block assigns a new one.
            this.sourceDetails = x.sourceDetails
            this.sourceIdentifier = x.sourceIdentifier
        }

        @PublishedApi
        internal fun build(): Source = Source(this)

        // Builds the nested details from a fresh CustomPolicyDetails.Builder and replaces any
        // earlier value; fields from the old value are not kept.
        public fun customPolicyDetails(block: CustomPolicyDetails.Builder.() -> Unit) {
            this.customPolicyDetails = CustomPolicyDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
