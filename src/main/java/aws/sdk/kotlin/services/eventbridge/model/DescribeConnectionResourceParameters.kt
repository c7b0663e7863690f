/*
 * Holds two required ARN strings as an immutable value that can only be made through its nested
 * Builder. A caller passes a DSL block to the companion invoke, which applies it to a fresh
 * Builder and calls build. The private constructor then reads each builder field and throws
 * IllegalArgumentException through requireNotNull if either is still null. copy seeds a Builder
 * from an existing instance, so the block changes only the fields it sets. Equality, hashing and
 * toString all use both ARNs.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the parameters needed for resource association.
 */
public class DescribeConnectionResourceParameters private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resouce association.
     */
    public val resourceAssociationArn: String = requireNotNull(builder.resourceAssociationArn) { "A non-null value must be provided for resourceAssociationArn" }

    /**
     * The Amazon Resource Name (ARN) of the resouce configuration.
     */
    public val resourceConfigurationArn: String = requireNotNull(builder.resourceConfigurationArn) { "A non-null value must be provided for resourceConfigurationArn" }

    public companion object {
        /**
         * Because this runs Builder().apply(block).build(), both properties must be assigned
         * inside block or construction fails.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeConnectionResourceParameters = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DescribeConnectionResourceParameters(")
        append("resourceAssociationArn=$resourceAssociationArn,")
        append("resourceConfigurationArn=$resourceConfigurationArn")
        append(")")
    }

    /**
     * Combines the two hashes as 31 * a + b, so swapping the two values generally changes the
     * result. It stays consistent with equals, which compares the same two fields.
     */
    public override fun hashCode(): Int {
        var result = resourceAssociationArn.hashCode()
        result = 31 * result + (resourceConfigurationArn.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConnectionResourceParameters

        if (resourceAssociationArn != other.resourceAssociationArn) return false
        if (resourceConfigurationArn != other.resourceConfigurationArn) return false

        return true
    }

    public fun copy(block: DescribeConnectionResourceParameters.Builder.() -> Unit = {}): DescribeConnectionResourceParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceAssociationArn: String? = null

        public var resourceConfigurationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConnectionResourceParameters) : this() {
            this.resourceAssociationArn = x.resourceAssociationArn
            this.resourceConfigurationArn = x.resourceConfigurationArn
        }

        @PublishedApi
        internal fun build(): DescribeConnectionResourceParameters = DescribeConnectionResourceParameters(this)

        // Replaces null fields with empty strings so that a following build cannot fail in
        // requireNotNull.
        internal fun correctErrors(): Builder {
            if (resourceAssociationArn == null) resourceAssociationArn = ""
            if (resourceConfigurationArn == null) resourceConfigurationArn = ""
            return this
        }
    }
}
