/*
 * Response type with no fields, kept in the builder pattern so callers construct and copy it the
 * same way as the other models. Builder carries no state, and build only invokes the private
 * constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutJobSuccessResultResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutJobSuccessResultResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutJobSuccessResultResponse(")
        append(")")
    }

    /**
     * The class's own hash is used, so all instances share one hash code, in line with equals
     * treating any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutJobSuccessResultResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutJobSuccessResultResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutJobSuccessResultResponse) : this()

        @PublishedApi
        internal fun build(): PutJobSuccessResultResponse = PutJobSuccessResultResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
