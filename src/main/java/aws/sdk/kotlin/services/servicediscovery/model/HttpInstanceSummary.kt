/*
 * Immutable summary of one instance: an optional string map of attributes, a health status, and
 * the instance, namespace and service names. Objects come only from the Builder, through the
 * companion invoke or copy. build() hands the builder to the private constructor, which takes each
 * field reference once, so reassigning a builder property afterwards does not affect a built
 * summary. equals, hashCode and toString cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HttpInstanceSummary private constructor(builder: Builder) {
    /**
     * The map reference is stored as given. Equality compares map contents, so two summaries with
     * equal entries in any order are equal.
     */
    public val attributes: Map<String, String>? = builder.attributes
    public val healthStatus: HealthStatus? = builder.healthStatus
    public val instanceId: String? = builder.instanceId
    public val namespaceName: String? = builder.namespaceName
    public val serviceName: String? = builder.serviceName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HttpInstanceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpInstanceSummary(")
        append("attributes=$attributes,")
        append("healthStatus=$healthStatus,")
        append("instanceId=$instanceId,")
        append("namespaceName=$namespaceName,")
        append("serviceName=$serviceName")
        append(")")
    }

    /**
     * Five-step fold with multiplier 31 in field order, each null counting as 0. For example, with
     * only instanceId set and hashing to h, the result is h*31*31 = 961h, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (healthStatus?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (namespaceName?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpInstanceSummary

        if (attributes != other.attributes) return false
        if (healthStatus != other.healthStatus) return false
        if (instanceId != other.instanceId) return false
        if (namespaceName != other.namespaceName) return false
        if (serviceName != other.serviceName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HttpInstanceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var healthStatus: HealthStatus? = null
        public var instanceId: String? = null
        public var namespaceName: String? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpInstanceSummary) : this() {
            this.attributes = x.attributes
            this.healthStatus = x.healthStatus
            this.instanceId = x.instanceId
            this.namespaceName = x.namespaceName
            this.serviceName = x.serviceName
        }

        @PublishedApi
        internal fun build(): HttpInstanceSummary = HttpInstanceSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
