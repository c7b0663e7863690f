/*
 * Immutable response value pairing an optional page token with an optional list of retention
 * configurations. The companion invoke starts from an empty Builder, while copy starts from one
 * preloaded with this instance's values. Both run the caller's lambda and call build, which passes
 * the builder to the private constructor. equals, hashCode and toString all use the token and the
 * list.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRetentionConfigurationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val retentionConfigurations: List<RetentionConfiguration>? = builder.retentionConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRetentionConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRetentionConfigurationsResponse(")
        append("nextToken=$nextToken,")
        append("retentionConfigurations=$retentionConfigurations")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (retentionConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeRetentionConfigurationsResponse

        if (nextToken != other.nextToken) return false
        // Both fields must match, and a null list equals only another null list, not an empty one.
        if (retentionConfigurations != other.retentionConfigurations) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeRetentionConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var retentionConfigurations: List<RetentionConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRetentionConfigurationsResponse) : this() {
            this.nextToken = x.nextToken
            this.retentionConfigurations = x.retentionConfigurations
        }

        @PublishedApi
        internal fun build(): DescribeRetentionConfigurationsResponse = DescribeRetentionConfigurationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
