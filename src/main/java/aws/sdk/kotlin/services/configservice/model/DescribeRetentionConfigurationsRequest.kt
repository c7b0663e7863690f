/*
 * Immutable request value pairing an optional page token with an optional list of retention
 * configuration names. Instances come only from the companion invoke or copy, which apply a lambda
 * to a Builder and then call build. The private constructor reads the builder's two fields once,
 * so reassigning a builder field after build does not change the built object. equals, hashCode
 * and toString cover both fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRetentionConfigurationsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val retentionConfigurationNames: List<String>? = builder.retentionConfigurationNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRetentionConfigurationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRetentionConfigurationsRequest(")
        append("nextToken=$nextToken,")
        append("retentionConfigurationNames=$retentionConfigurationNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: nextToken "a" (hash 97) and a null list give 31 * 97 + 0 = 3007.
        result = 31 * result + (retentionConfigurationNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRetentionConfigurationsRequest

        if (nextToken != other.nextToken) return false
        if (retentionConfigurationNames != other.retentionConfigurationNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeRetentionConfigurationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var retentionConfigurationNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRetentionConfigurationsRequest) : this() {
            // Copies both fields, so copy starts from the current values and the block changes
            // only what it assigns.
            this.nextToken = x.nextToken
            this.retentionConfigurationNames = x.retentionConfigurationNames
        }

        @PublishedApi
        internal fun build(): DescribeRetentionConfigurationsRequest = DescribeRetentionConfigurationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
