/*
 * Holds the result of listing resource evaluations as an immutable value: a continuation token and
 * an optional list of ResourceEvaluation entries. The private constructor leaves the nested
 * Builder as the only way to create an instance. The companion invoke fills an empty Builder, and
 * copy starts from one pre-filled with an existing instance. toString, hashCode and equals all
 * read the same two fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceEvaluationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val resourceEvaluations: List<ResourceEvaluation>? = builder.resourceEvaluations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourceEvaluationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourceEvaluationsResponse(")
        append("nextToken=$nextToken,")
        append("resourceEvaluations=$resourceEvaluations")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Combines the field hashes with 31 and uses 0 for null. With a token hashing to 2 and a
        // null list, the result is 31*2+0 = 62.
        result = 31 * result + (resourceEvaluations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a subclass or another model type never compares
        // equal.
        if (other == null || this::class != other::class) return false

        other as ListResourceEvaluationsResponse

        if (nextToken != other.nextToken) return false
        if (resourceEvaluations != other.resourceEvaluations) return false

        return true
    }

    /**
     * Starts from this instance's values and applies block on top. The resourceEvaluations list
     * reference is shared with the result rather than duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListResourceEvaluationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resourceEvaluations: List<ResourceEvaluation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceEvaluationsResponse) : this() {
            this.nextToken = x.nextToken
            this.resourceEvaluations = x.resourceEvaluations
        }

        @PublishedApi
        internal fun build(): ListResourceEvaluationsResponse = ListResourceEvaluationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
