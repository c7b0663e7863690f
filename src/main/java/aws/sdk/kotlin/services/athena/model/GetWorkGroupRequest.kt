/*
 * Carries one optional work group name as an immutable request, filled through a Builder inside
 * invoke or copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetWorkGroupRequest private constructor(builder: Builder) {
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetWorkGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkGroupRequest(")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // A null workGroup hashes to 0, matching equals, which treats two null names as equal.
        var result = workGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkGroupRequest

        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * Seeds the Builder with the current workGroup and runs the block, so a block that sets
     * nothing returns an equal request.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetWorkGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkGroupRequest) : this() {
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): GetWorkGroupRequest = GetWorkGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
