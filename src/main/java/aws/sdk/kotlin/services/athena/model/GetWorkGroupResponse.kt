/*
 * Wraps a single optional WorkGroup in an immutable response that is assembled through a Builder
 * inside invoke or copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetWorkGroupResponse private constructor(builder: Builder) {
    public val workGroup: WorkGroup? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetWorkGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkGroupResponse(")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = workGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkGroupResponse

        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * Starts from the current WorkGroup reference, so an unchanged copy holds the same WorkGroup
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetWorkGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workGroup: WorkGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkGroupResponse) : this() {
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): GetWorkGroupResponse = GetWorkGroupResponse(this)

        // Replaces the work group with one built from an empty WorkGroup.Builder, so values from
        // an earlier work group are dropped rather than merged.
        public fun workGroup(block: WorkGroup.Builder.() -> Unit) {
            this.workGroup = WorkGroup.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
