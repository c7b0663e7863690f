/*
 * Holds one page of conformance pack rule evaluation results, built through a nested mutable
 * Builder that is either filled by a caller's block or seeded from an existing instance. The
 * immutable class reads every field from the Builder once, at construction. Because copy goes back
 * through a seeded Builder, an edited instance is made without touching the original.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build(). conformancePackName
 * must be set by then or construction fails with IllegalArgumentException carrying the given
 * message. The results list and nextToken may stay null.
 */
public class GetConformancePackComplianceDetailsResponse private constructor(builder: Builder) {
    /**
     * Name of the conformance pack.
     */
    public val conformancePackName: kotlin.String = requireNotNull(builder.conformancePackName) { "A non-null value must be provided for conformancePackName" }
    /**
     * Returns a list of `ConformancePackEvaluationResult` objects.
     */
    public val conformancePackRuleEvaluationResults: List<aws.sdk.kotlin.services.configservice.model.ConformancePackEvaluationResult>? = builder.conformancePackRuleEvaluationResults
    /**
     * The `nextToken` string returned in a previous request that you use to request the next page of results in a paginated response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): String = buildString {
        append("GetConformancePackComplianceDetailsResponse(")
        append("conformancePackName=$conformancePackName,")
        append("conformancePackRuleEvaluationResults=$conformancePackRuleEvaluationResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null field as 0; with
     * results and nextToken both null the result is 31 * (31 * h) = 961 * h, where h is the name's
     * hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = conformancePackName.hashCode()
        result = 31 * result + (conformancePackRuleEvaluationResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConformancePackComplianceDetailsResponse

        if (conformancePackName != other.conformancePackName) return false
        if (conformancePackRuleEvaluationResults != other.conformancePackRuleEvaluationResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets the block overwrite fields, then builds; with the
     * default empty block the result equals the original.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetConformancePackComplianceDetailsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConformancePackComplianceDetailsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Name of the conformance pack.
         */
        public var conformancePackName: kotlin.String? = null
        /**
         * Returns a list of `ConformancePackEvaluationResult` objects.
         */
        public var conformancePackRuleEvaluationResults: List<aws.sdk.kotlin.services.configservice.model.ConformancePackEvaluationResult>? = null
        /**
         * The `nextToken` string returned in a previous request that you use to request the next page of results in a paginated response.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The constructors and build() are internal yet marked PublishedApi because the public
         * inline invoke is expanded at call sites outside the module and must reach them.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetConformancePackComplianceDetailsResponse) : this() {
            this.conformancePackName = x.conformancePackName
            this.conformancePackRuleEvaluationResults = x.conformancePackRuleEvaluationResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetConformancePackComplianceDetailsResponse = GetConformancePackComplianceDetailsResponse(this)

        /**
         * Replaces a missing name with an empty string so a later build() passes the non-null
         * check, leaves the other fields alone, and returns the same builder for chaining.
         */
        internal fun correctErrors(): Builder {
            if (conformancePackName == null) conformancePackName = ""
            return this
        }
    }
}
