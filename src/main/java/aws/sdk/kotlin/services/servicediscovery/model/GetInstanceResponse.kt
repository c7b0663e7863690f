/*
 * Holds the result of GetInstance: the Instance found, if any, and a resource owner string. The
 * builder accepts an Instance directly or builds one from a nested block. For the instance part,
 * equality and hashing defer to Instance's own equals and hashCode.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInstanceResponse private constructor(builder: Builder) {
    public val instance: Instance? = builder.instance
    public val resourceOwner: String? = builder.resourceOwner

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetInstanceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInstanceResponse(")
        append("instance=$instance,")
        append("resourceOwner=$resourceOwner")
        append(")")
    }

    override fun hashCode(): Int {
        // A null instance counts as 0, and the owner is mixed in with the 31 multiplier. For
        // example, a null instance with owner "a" gives 31*0+97 = 97.
        var result = instance?.hashCode() ?: 0
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetInstanceResponse

        if (instance != other.instance) return false
        if (resourceOwner != other.resourceOwner) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetInstanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instance: Instance? = null
        public var resourceOwner: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInstanceResponse) : this() {
            this.instance = x.instance
            this.resourceOwner = x.resourceOwner
        }

        @PublishedApi
        internal fun build(): GetInstanceResponse = GetInstanceResponse(this)

        // Runs the block on an empty Instance.Builder and stores the result, replacing rather than
        // merging any instance set before.
        public fun instance(block: Instance.Builder.() -> Unit) {
            this.instance = Instance.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
