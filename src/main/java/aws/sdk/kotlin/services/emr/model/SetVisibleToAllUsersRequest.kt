/*
 * Immutable request value holding job flow IDs and a nullable visibility flag, filled from a
 * nested mutable Builder. invoke starts from an empty Builder and copy from one seeded with this
 * instance's values. Either way the caller's block runs first, and build() then hands the Builder
 * to the private constructor. equals, hashCode and toString cover both properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetVisibleToAllUsersRequest private constructor(builder: Builder) {
    public val jobFlowIds: List<String>? = builder.jobFlowIds
    public val visibleToAllUsers: Boolean? = builder.visibleToAllUsers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetVisibleToAllUsersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetVisibleToAllUsersRequest(")
        append("jobFlowIds=$jobFlowIds,")
        append("visibleToAllUsers=$visibleToAllUsers")
        append(")")
    }

    override fun hashCode(): Int {
        // With jobFlowIds null and visibleToAllUsers null the result is 0; a non-null list
        // contributes its content hash, which is multiplied by 31 before the flag's hash is added.
        var result = jobFlowIds?.hashCode() ?: 0
        result = 31 * result + (visibleToAllUsers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetVisibleToAllUsersRequest

        if (jobFlowIds != other.jobFlowIds) return false
        if (visibleToAllUsers != other.visibleToAllUsers) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SetVisibleToAllUsersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobFlowIds: List<String>? = null
        public var visibleToAllUsers: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetVisibleToAllUsersRequest) : this() {
            this.jobFlowIds = x.jobFlowIds
            this.visibleToAllUsers = x.visibleToAllUsers
        }

        @PublishedApi
        internal fun build(): SetVisibleToAllUsersRequest = SetVisibleToAllUsersRequest(this)

        // Returns the Builder unchanged; nothing is defaulted or repaired here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
