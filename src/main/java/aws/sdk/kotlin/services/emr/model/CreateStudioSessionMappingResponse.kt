/*
 * Response with no fields, built through an empty Builder. Every instance prints as
 * CreateStudioSessionMappingResponse(). Every instance also equals every other instance and has
 * the same hash.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStudioSessionMappingResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStudioSessionMappingResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStudioSessionMappingResponse(")
        append(")")
    }

    /**
     * The hash comes from the class alone, because there is no field to fold in.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateStudioSessionMappingResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStudioSessionMappingResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is nothing to copy from the source, so this constructor only delegates to the
        // empty one.
        @PublishedApi
        internal constructor(x: CreateStudioSessionMappingResponse) : this()

        @PublishedApi
        internal fun build(): CreateStudioSessionMappingResponse = CreateStudioSessionMappingResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
