/*
 * Holds a value with two required fields, allAwsRegions and roleArn, and an optional awsRegions
 * list. Values are gathered on a mutable Builder through invoke or copy. build then calls the
 * private constructor, which checks the required fields with requireNotNull and throws
 * IllegalArgumentException when either is null. correctErrors fills those two fields with defaults
 * so that a Builder can pass that check.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationAggregationSource private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if the Builder's allAwsRegions was never
     * set.
     */
    public val allAwsRegions: Boolean = requireNotNull(builder.allAwsRegions) { "A non-null value must be provided for allAwsRegions" }
    public val awsRegions: List<String>? = builder.awsRegions
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationAggregationSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationAggregationSource(")
        append("allAwsRegions=$allAwsRegions,")
        append("awsRegions=$awsRegions,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: allAwsRegions true (hash 1231), awsRegions null and roleArn "a" give 31*1231 +
        // 0 = 38161, then 31*38161 + 97 = 1183088.
        var result = allAwsRegions.hashCode()
        result = 31 * result + (awsRegions?.hashCode() ?: 0)
        result = 31 * result + roleArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationAggregationSource

        if (allAwsRegions != other.allAwsRegions) return false
        if (awsRegions != other.awsRegions) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): OrganizationAggregationSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allAwsRegions: Boolean? = null
        public var awsRegions: List<String>? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationAggregationSource) : this() {
            this.allAwsRegions = x.allAwsRegions
            this.awsRegions = x.awsRegions
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): OrganizationAggregationSource = OrganizationAggregationSource(this)

        internal fun correctErrors(): Builder {
            // Sets allAwsRegions to false and roleArn to an empty string only when they are null,
            // leaving values that were set alone.
            if (allAwsRegions == null) allAwsRegions = false
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
