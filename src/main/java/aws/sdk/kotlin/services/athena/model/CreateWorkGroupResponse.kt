/*
 * Stands for a work group creation result that carries no fields. It keeps the builder, copy and
 * invoke entry points of the other model types, so code can treat them all the same way.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateWorkGroupResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateWorkGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateWorkGroupResponse(")
        append(")")
    }

    /**
     * Every instance equals every other instance of this class, so all of them share the class's
     * hash to keep hashCode consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateWorkGroupResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateWorkGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWorkGroupResponse) : this()

        @PublishedApi
        internal fun build(): CreateWorkGroupResponse = CreateWorkGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
