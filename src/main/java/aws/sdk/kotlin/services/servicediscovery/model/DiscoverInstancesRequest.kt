/*
 * Names the namespace and the service that a DiscoverInstances request looks up. Both are nullable
 * strings, kept exactly as the builder held them. Instances are immutable, and copy builds a new
 * one from a builder that starts with the current names and is then altered by the block.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DiscoverInstancesRequest private constructor(builder: Builder) {
    public val namespaceName: String? = builder.namespaceName
    public val serviceName: String? = builder.serviceName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DiscoverInstancesRequest = Builder().apply(block).build()
    }

    /**
     * Fields are joined by a comma with no space. For example, namespaceName "ns" with serviceName
     * null prints as DiscoverInstancesRequest(namespaceName=ns,serviceName=null).
     */
    override fun toString(): String = buildString {
        append("DiscoverInstancesRequest(")
        append("namespaceName=$namespaceName,")
        append("serviceName=$serviceName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = namespaceName?.hashCode() ?: 0
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DiscoverInstancesRequest

        if (namespaceName != other.namespaceName) return false
        if (serviceName != other.serviceName) return false

        return true
    }

    /**
     * With the default empty block, copy returns a distinct instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DiscoverInstancesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var namespaceName: String? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DiscoverInstancesRequest) : this() {
            this.namespaceName = x.namespaceName
            this.serviceName = x.serviceName
        }

        @PublishedApi
        internal fun build(): DiscoverInstancesRequest = DiscoverInstancesRequest(this)

        // No field is required here, so there is nothing to default and the builder is returned as
        // is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
