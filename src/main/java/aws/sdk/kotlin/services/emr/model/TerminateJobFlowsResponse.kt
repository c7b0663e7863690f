/*
 * Represents a response with no fields that still follows the Builder, invoke and copy pattern
 * used by the other models.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TerminateJobFlowsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TerminateJobFlowsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateJobFlowsResponse(")
        append(")")
    }

    /**
     * With no fields, the hash comes from the class itself, so every instance shares one hash
     * code. This matches equals, which accepts any instance of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerminateJobFlowsResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TerminateJobFlowsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Ignores its argument, since there are no fields to carry over; copy therefore yields a
        // new instance equal to the original.
        @PublishedApi
        internal constructor(x: TerminateJobFlowsResponse) : this()

        @PublishedApi
        internal fun build(): TerminateJobFlowsResponse = TerminateJobFlowsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
