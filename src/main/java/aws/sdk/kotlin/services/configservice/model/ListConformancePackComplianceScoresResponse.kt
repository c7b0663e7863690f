/*
 * Holds one page of conformance pack compliance scores along with an optional token for the next
 * page, assembled through a Builder reached by invoke or copy(). Equality and hashing combine the
 * score list and the token, so two responses match only when both fields do.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListConformancePackComplianceScoresResponse private constructor(builder: Builder) {
    public val conformancePackComplianceScores: List<ConformancePackComplianceScore>? = builder.conformancePackComplianceScores
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListConformancePackComplianceScoresResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListConformancePackComplianceScoresResponse(")
        append("conformancePackComplianceScores=$conformancePackComplianceScores,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, a null score list with a non-null token gives 31 * 0 plus the token's hash,
        // which is just the token's hash.
        var result = conformancePackComplianceScores?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConformancePackComplianceScoresResponse

        // List equality is element by element in order, and a null list equals only another null
        // list, not an empty one.
        if (conformancePackComplianceScores != other.conformancePackComplianceScores) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListConformancePackComplianceScoresResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackComplianceScores: List<ConformancePackComplianceScore>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListConformancePackComplianceScoresResponse) : this() {
            // The list reference is assigned, not duplicated, so a copy built from this builder
            // shares the score list with the source response.
            this.conformancePackComplianceScores = x.conformancePackComplianceScores
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListConformancePackComplianceScoresResponse = ListConformancePackComplianceScoresResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
