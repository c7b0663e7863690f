/*
 * Immutable holder for an optional token string and an optional list of PipelineSummary values,
 * created only via its Builder. copy starts from a Builder already filled from this instance, so a
 * block that sets one field keeps the other as it was.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPipelinesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val pipelines: List<PipelineSummary>? = builder.pipelines

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPipelinesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPipelinesResponse(")
        append("nextToken=$nextToken,")
        append("pipelines=$pipelines")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Fields are folded with the multiplier 31 in declaration order. Swapping these two steps
        // would change the hashes, although equals would stay the same.
        result = 31 * result + (pipelines?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPipelinesResponse

        // Both comparisons use Kotlin ==, which compares lists element by element. Two responses
        // built from separate lists with equal elements are therefore equal.
        if (nextToken != other.nextToken) return false
        if (pipelines != other.pipelines) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListPipelinesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var pipelines: List<PipelineSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPipelinesResponse) : this() {
            this.nextToken = x.nextToken
            this.pipelines = x.pipelines
        }

        @PublishedApi
        internal fun build(): ListPipelinesResponse = ListPipelinesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
