/*
 * Holds the cluster state and its message as an immutable value assembled through the nested
 * Builder. invoke builds from scratch and copy builds from this object's values. Equality and
 * hashing treat null as a value of its own, so a null state never equals a set one.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InitializeClusterResponse private constructor(builder: Builder) {
    public val state: ClusterState? = builder.state
    public val stateMessage: String? = builder.stateMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InitializeClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InitializeClusterResponse(")
        append("state=$state,")
        append("stateMessage=$stateMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // A null state contributes 0. With state null and stateMessage set, the result is just
        // stateMessage.hashCode(), because 31 times 0 is 0.
        var result = state?.hashCode() ?: 0
        result = 31 * result + (stateMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InitializeClusterResponse

        if (state != other.state) return false
        if (stateMessage != other.stateMessage) return false

        return true
    }

    /**
     * With the default empty block this returns an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): InitializeClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var state: ClusterState? = null
        public var stateMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InitializeClusterResponse) : this() {
            this.state = x.state
            this.stateMessage = x.stateMessage
        }

        @PublishedApi
        internal fun build(): InitializeClusterResponse = InitializeClusterResponse(this)

        // Leaves every field as it is and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
