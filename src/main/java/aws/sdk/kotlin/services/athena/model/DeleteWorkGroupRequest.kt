/*
 * Carries a work group name and an optional recursive-delete flag for a delete request. Values are
 * set on a mutable Builder and frozen into read-only properties by build. The two properties feed
 * toString, hashCode and equals in declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorkGroupRequest private constructor(builder: Builder) {
    /**
     * Nullable Boolean: a missing flag stays null rather than becoming false, and null compares
     * unequal to false in equals.
     */
    public val recursiveDeleteOption: Boolean? = builder.recursiveDeleteOption
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteWorkGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteWorkGroupRequest(")
        append("recursiveDeleteOption=$recursiveDeleteOption,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = recursiveDeleteOption?.hashCode() ?: 0
        // Boolean hashes are 1231 for true and 1237 for false. With recursiveDeleteOption true and
        // workGroup null, the result is 31 * 1231 + 0 = 38161.
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorkGroupRequest

        if (recursiveDeleteOption != other.recursiveDeleteOption) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * Reuses both current values as the starting point, then applies the block before building a
     * new instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteWorkGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var recursiveDeleteOption: Boolean? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteWorkGroupRequest) : this() {
            this.recursiveDeleteOption = x.recursiveDeleteOption
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): DeleteWorkGroupRequest = DeleteWorkGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
