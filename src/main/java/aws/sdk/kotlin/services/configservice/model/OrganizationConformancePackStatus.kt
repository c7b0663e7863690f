/*
 * Immutable value holder for one status record. It holds an error code and message, a last-update
 * time, a pack name and a status, and every one of them is optional. Instances come only from
 * Builder, through the companion invoke block or copy. The private constructor reads each builder
 * field once, so changing the builder later does not reach an object already built. equals,
 * hashCode and toString all walk the same five fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class OrganizationConformancePackStatus private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val organizationConformancePackName: String? = builder.organizationConformancePackName
    public val status: OrganizationResourceStatus? = builder.status

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields start null, then builds, so an empty
         * block yields an object with all five properties null.
         */
        public operator fun invoke(block: Builder.() -> Unit): OrganizationConformancePackStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationConformancePackStatus(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("organizationConformancePackName=$organizationConformancePackName,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold in which a null field counts as 0. If only status is set, the
        // result equals status.hashCode(); if every field is null, it is 0. Int overflow wraps
        // silently.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (organizationConformancePackName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationConformancePackStatus

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (organizationConformancePackName != other.organizationConformancePackName) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this object's values, so the block sets only the fields
     * that change. The default empty block returns a separate instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): OrganizationConformancePackStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var lastUpdateTime: Instant? = null
        public var organizationConformancePackName: String? = null
        public var status: OrganizationResourceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationConformancePackStatus) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.lastUpdateTime = x.lastUpdateTime
            this.organizationConformancePackName = x.organizationConformancePackName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): OrganizationConformancePackStatus = OrganizationConformancePackStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
