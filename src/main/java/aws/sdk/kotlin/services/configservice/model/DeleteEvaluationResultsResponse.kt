/*
 * Response type with no data. The companion invoke runs the caller's lambda on an empty Builder,
 * and build produces an instance equal to any other of this class.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEvaluationResultsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEvaluationResultsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEvaluationResultsResponse(")
        append(")")
    }

    /**
     * Returns a class-wide hash code, the same number for every instance, because equals has no
     * fields to tell them apart.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEvaluationResultsResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteEvaluationResultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEvaluationResultsResponse) : this()

        @PublishedApi
        internal fun build(): DeleteEvaluationResultsResponse = DeleteEvaluationResultsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
