/*
 * Represents the empty result of a work group update; with no fields, all instances print alike,
 * compare equal and share one hash code.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkGroupResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateWorkGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateWorkGroupResponse(")
        append(")")
    }

    /**
     * Returns the class's hash so that equal instances, which here means all instances, hash
     * alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWorkGroupResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateWorkGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWorkGroupResponse) : this()

        @PublishedApi
        internal fun build(): UpdateWorkGroupResponse = UpdateWorkGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
