/*
 * Carries a rule name and a resource type for a request, both optional strings copied from a
 * Builder at construction and immutable after. The companion invoke starts from an empty builder
 * where both are null. Copy starts from this instance's values, so the lambda only needs to set
 * what changes.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRemediationConfigurationRequest private constructor(builder: Builder) {
    public val configRuleName: String? = builder.configRuleName
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRemediationConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRemediationConfigurationRequest(")
        append("configRuleName=$configRuleName,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Order matters: configRuleName is weighted by 31 and resourceType is added last, so swapping
     * the two values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = configRuleName?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRemediationConfigurationRequest

        if (configRuleName != other.configRuleName) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteRemediationConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleName: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing instance, which is what lets copy keep any fields the
        // lambda leaves alone.
        @PublishedApi
        internal constructor(x: DeleteRemediationConfigurationRequest) : this() {
            this.configRuleName = x.configRuleName
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): DeleteRemediationConfigurationRequest = DeleteRemediationConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
