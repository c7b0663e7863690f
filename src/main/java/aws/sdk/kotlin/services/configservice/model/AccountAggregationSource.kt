/*
 * Holds an immutable set of account ids, an all-regions flag and a region list, and it is built
 * only through the nested Builder. The companion invoke or copy fills a Builder from a lambda.
 * Then build passes the Builder to the private constructor, which reads each field once. equals,
 * hashCode and toString all cover the same three fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccountAggregationSource private constructor(builder: Builder) {
    /**
     * This is read once at construction, so reassigning the builder's var afterwards does not
     * change this instance.
     */
    public val accountIds: List<String>? = builder.accountIds
    public val allAwsRegions: Boolean? = builder.allAwsRegions
    public val awsRegions: List<String>? = builder.awsRegions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccountAggregationSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccountAggregationSource(")
        append("accountIds=$accountIds,")
        append("allAwsRegions=$allAwsRegions,")
        append("awsRegions=$awsRegions")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, and a null field counts as 0. With all three null
        // the hash is 0, and if only awsRegions is set the result is its own hash.
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + (allAwsRegions?.hashCode() ?: 0)
        result = 31 * result + (awsRegions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountAggregationSource

        if (accountIds != other.accountIds) return false
        if (allAwsRegions != other.allAwsRegions) return false
        if (awsRegions != other.awsRegions) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's three fields, so the block only overrides what it sets.
     * The default empty block yields an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): AccountAggregationSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountIds: List<String>? = null
        public var allAwsRegions: Boolean? = null
        public var awsRegions: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccountAggregationSource) : this() {
            this.accountIds = x.accountIds
            this.allAwsRegions = x.allAwsRegions
            this.awsRegions = x.awsRegions
        }

        @PublishedApi
        internal fun build(): AccountAggregationSource = AccountAggregationSource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
