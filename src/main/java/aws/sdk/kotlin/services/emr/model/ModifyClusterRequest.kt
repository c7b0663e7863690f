/*
 * Immutable request value that names a cluster by clusterId and carries the optional
 * extendedSupport flag and stepConcurrencyLevel. It is built only through its Builder, which the
 * companion invoke fills or copy seeds from an existing request. equals, hashCode and toString
 * cover exactly these three fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyClusterRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val extendedSupport: Boolean? = builder.extendedSupport
    public val stepConcurrencyLevel: Int? = builder.stepConcurrencyLevel

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ModifyClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyClusterRequest(")
        append("clusterId=$clusterId,")
        append("extendedSupport=$extendedSupport,")
        append("stepConcurrencyLevel=$stepConcurrencyLevel")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (extendedSupport?.hashCode() ?: 0)
        // stepConcurrencyLevel adds its Int value directly. With clusterId and extendedSupport
        // null and a level of 2, the hash is 31 * 0 + 2 = 2.
        result = 31 * result + (stepConcurrencyLevel ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyClusterRequest

        if (clusterId != other.clusterId) return false
        if (extendedSupport != other.extendedSupport) return false
        if (stepConcurrencyLevel != other.stepConcurrencyLevel) return false

        return true
    }

    /**
     * Any field the block leaves alone keeps the source request's value, so setting only
     * stepConcurrencyLevel gives a request for the same clusterId.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ModifyClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var extendedSupport: Boolean? = null
        public var stepConcurrencyLevel: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyClusterRequest) : this() {
            this.clusterId = x.clusterId
            this.extendedSupport = x.extendedSupport
            this.stepConcurrencyLevel = x.stepConcurrencyLevel
        }

        @PublishedApi
        internal fun build(): ModifyClusterRequest = ModifyClusterRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
