/*
 * Immutable request with four optional fields: a connector ARN, a ScopeConfiguration, a service
 * principal and a Tag list. It is assembled through a Builder via the companion invoke or copy,
 * and build hands the builder to the private constructor, which snapshots each field into a val
 * without validation. The scope can be given directly or through a nested builder lambda. equals,
 * hashCode and toString each walk the four fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutThirdPartyServiceLinkedConfigurationRecorderRequest private constructor(builder: Builder) {
    public val connectorArn: String? = builder.connectorArn
    public val scopeConfiguration: ScopeConfiguration? = builder.scopeConfiguration
    public val servicePrincipal: String? = builder.servicePrincipal
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutThirdPartyServiceLinkedConfigurationRecorderRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutThirdPartyServiceLinkedConfigurationRecorderRequest(")
        append("connectorArn=$connectorArn,")
        append("scopeConfiguration=$scopeConfiguration,")
        append("servicePrincipal=$servicePrincipal,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // 31-multiplier fold with null as 0. With only servicePrincipal set, the result is 31 *
        // servicePrincipal.hashCode(), because the final tags step multiplies by 31 and adds 0.
        var result = connectorArn?.hashCode() ?: 0
        result = 31 * result + (scopeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutThirdPartyServiceLinkedConfigurationRecorderRequest

        if (connectorArn != other.connectorArn) return false
        if (scopeConfiguration != other.scopeConfiguration) return false
        if (servicePrincipal != other.servicePrincipal) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutThirdPartyServiceLinkedConfigurationRecorderRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectorArn: String? = null
        public var scopeConfiguration: ScopeConfiguration? = null
        public var servicePrincipal: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutThirdPartyServiceLinkedConfigurationRecorderRequest) : this() {
            this.connectorArn = x.connectorArn
            this.scopeConfiguration = x.scopeConfiguration
            this.servicePrincipal = x.servicePrincipal
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutThirdPartyServiceLinkedConfigurationRecorderRequest = PutThirdPartyServiceLinkedConfigurationRecorderRequest(this)

        // Builds a new ScopeConfiguration from an empty builder on each call, replacing rather
        // than merging any scope set before.
        public fun scopeConfiguration(block: ScopeConfiguration.Builder.() -> Unit) {
            this.scopeConfiguration = ScopeConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
