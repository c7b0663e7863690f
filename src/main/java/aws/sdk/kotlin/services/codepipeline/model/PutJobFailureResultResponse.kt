/*
 * Empty response with no fields that still follows the builder pattern: invoke and copy go through
 * Builder.build, which just calls the private constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutJobFailureResultResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutJobFailureResultResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutJobFailureResultResponse(")
        append(")")
    }

    /**
     * With no fields the hash comes from the class object, so every instance shares one hash code.
     * This matches equals, which treats all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutJobFailureResultResponse

        // Reaching here means the other object has the same class, and with no state to compare
        // any two instances are equal.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutJobFailureResultResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutJobFailureResultResponse) : this()

        @PublishedApi
        internal fun build(): PutJobFailureResultResponse = PutJobFailureResultResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
