/*
 * Read-only record of one query run. It holds the query text and id, work group, engine version,
 * statement type and parameter list, plus nested configuration, status and statistics objects, all
 * optional. A Builder holds the same fourteen fields as vars; callers fill it in a block through
 * the companion invoke or copy, and the private constructor reads each var once. Eight nested
 * values can also be set through block functions that run a fresh nested builder. equals, hashCode
 * and toString walk the fields in one declared order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryExecution private constructor(builder: Builder) {
    public val engineVersion: EngineVersion? = builder.engineVersion
    /**
     * executionParameters keeps the builder's list reference, so list order matters for equality
     * and hash. A mutable list changed afterwards by its owner changes this object too.
     */
    public val executionParameters: List<String>? = builder.executionParameters
    public val managedQueryResultsConfiguration: ManagedQueryResultsConfiguration? = builder.managedQueryResultsConfiguration
    public val query: String? = builder.query
    public val queryExecutionContext: QueryExecutionContext? = builder.queryExecutionContext
    public val queryExecutionId: String? = builder.queryExecutionId
    public val queryResultsS3AccessGrantsConfiguration: QueryResultsS3AccessGrantsConfiguration? = builder.queryResultsS3AccessGrantsConfiguration
    public val resultConfiguration: ResultConfiguration? = builder.resultConfiguration
    public val resultReuseConfiguration: ResultReuseConfiguration? = builder.resultReuseConfiguration
    /**
     * statementType can only be assigned directly; unlike the nested configuration objects, it has
     * no block setter.
     */
    public val statementType: StatementType? = builder.statementType
    public val statistics: QueryExecutionStatistics? = builder.statistics
    public val status: QueryExecutionStatus? = builder.status
    public val substatementType: String? = builder.substatementType
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryExecution = Builder().apply(block).build()
    }

    /**
     * The text form prints nested objects through their own toString and prints null fields as the
     * word null. The query text appears in full.
     */
    override fun toString(): String = buildString {
        append("QueryExecution(")
        append("engineVersion=$engineVersion,")
        append("executionParameters=$executionParameters,")
        append("managedQueryResultsConfiguration=$managedQueryResultsConfiguration,")
        append("query=$query,")
        append("queryExecutionContext=$queryExecutionContext,")
        append("queryExecutionId=$queryExecutionId,")
        append("queryResultsS3AccessGrantsConfiguration=$queryResultsS3AccessGrantsConfiguration,")
        append("resultConfiguration=$resultConfiguration,")
        append("resultReuseConfiguration=$resultReuseConfiguration,")
        append("statementType=$statementType,")
        append("statistics=$statistics,")
        append("status=$status,")
        append("substatementType=$substatementType,")
        append("workGroup=$workGroup")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, or 0 for null.
     * With only workGroup set to "a", the earlier thirteen steps stay 0 and the result is 97. With
     * only substatementType set to "a", the last step gives 31 * 97 = 3007.
     */
    override fun hashCode(): Int {
        var result = engineVersion?.hashCode() ?: 0
        result = 31 * result + (executionParameters?.hashCode() ?: 0)
        result = 31 * result + (managedQueryResultsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (queryExecutionContext?.hashCode() ?: 0)
        result = 31 * result + (queryExecutionId?.hashCode() ?: 0)
        result = 31 * result + (queryResultsS3AccessGrantsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resultConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resultReuseConfiguration?.hashCode() ?: 0)
        result = 31 * result + (statementType?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (substatementType?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in order, and the first mismatch returns false. Nested objects compare
     * by their own equals, so their equality rules carry over here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryExecution

        if (engineVersion != other.engineVersion) return false
        if (executionParameters != other.executionParameters) return false
        if (managedQueryResultsConfiguration != other.managedQueryResultsConfiguration) return false
        if (query != other.query) return false
        if (queryExecutionContext != other.queryExecutionContext) return false
        if (queryExecutionId != other.queryExecutionId) return false
        if (queryResultsS3AccessGrantsConfiguration != other.queryResultsS3AccessGrantsConfiguration) return false
        if (resultConfiguration != other.resultConfiguration) return false
        if (resultReuseConfiguration != other.resultReuseConfiguration) return false
        if (statementType != other.statementType) return false
        if (statistics != other.statistics) return false
        if (status != other.status) return false
        if (substatementType != other.substatementType) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * copy seeds a builder with all fourteen current values and then applies the block, so fields
     * the block leaves alone keep their values.
     */
    public fun copy(block: Builder.() -> Unit = {}): QueryExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var engineVersion: EngineVersion? = null
        public var executionParameters: List<String>? = null
        public var managedQueryResultsConfiguration: ManagedQueryResultsConfiguration? = null
        public var query: String? = null
        public var queryExecutionContext: QueryExecutionContext? = null
        public var queryExecutionId: String? = null
        public var queryResultsS3AccessGrantsConfiguration: QueryResultsS3AccessGrantsConfiguration? = null
        public var resultConfiguration: ResultConfiguration? = null
        public var resultReuseConfiguration: ResultReuseConfiguration? = null
        public var statementType: StatementType? = null
        public var statistics: QueryExecutionStatistics? = null
        public var status: QueryExecutionStatus? = null
        public var substatementType: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        // Copies references only; nested objects and the parameter list are shared between the
        // source and the copy.
        @PublishedApi
        internal constructor(x: QueryExecution) : this() {
            this.engineVersion = x.engineVersion
            this.executionParameters = x.executionParameters
            this.managedQueryResultsConfiguration = x.managedQueryResultsConfiguration
            this.query = x.query
            this.queryExecutionContext = x.queryExecutionContext
            this.queryExecutionId = x.queryExecutionId
            this.queryResultsS3AccessGrantsConfiguration = x.queryResultsS3AccessGrantsConfiguration
            this.resultConfiguration = x.resultConfiguration
            this.resultReuseConfiguration = x.resultReuseConfiguration
            this.statementType = x.statementType
            this.statistics = x.statistics
            this.status = x.status
            this.substatementType = x.substatementType
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): QueryExecution = QueryExecution(this)

        // Each block setter below starts from an empty nested builder and overwrites the field.
        // Calling one inside copy therefore discards the old nested value instead of editing it.
        // To change a single nested field, assign a value derived from the old one, for example
        // statistics = statistics?.copy { dpuCount = 2.0 }.
        public fun engineVersion(block: EngineVersion.Builder.() -> Unit) {
            this.engineVersion = EngineVersion.Builder().apply(block).build()
        }

        public fun managedQueryResultsConfiguration(block: ManagedQueryResultsConfiguration.Builder.() -> Unit) {
            this.managedQueryResultsConfiguration = ManagedQueryResultsConfiguration.Builder().apply(block).build()
        }

        // A second call replaces the context set by the first; the settings are not merged.
        public fun queryExecutionContext(block: QueryExecutionContext.Builder.() -> Unit) {
            this.queryExecutionContext = QueryExecutionContext.Builder().apply(block).build()
        }

        public fun queryResultsS3AccessGrantsConfiguration(block: QueryResultsS3AccessGrantsConfiguration.Builder.() -> Unit) {
            this.queryResultsS3AccessGrantsConfiguration = QueryResultsS3AccessGrantsConfiguration.Builder().apply(block).build()
        }

        public fun resultConfiguration(block: ResultConfiguration.Builder.() -> Unit) {
            this.resultConfiguration = ResultConfiguration.Builder().apply(block).build()
        }

        public fun resultReuseConfiguration(block: ResultReuseConfiguration.Builder.() -> Unit) {
            this.resultReuseConfiguration = ResultReuseConfiguration.Builder().apply(block).build()
        }

        // Builds statistics through QueryExecutionStatistics.Builder, whose own block setter for
        // resultReuseInformation works the same way one level down.
        public fun statistics(block: QueryExecutionStatistics.Builder.() -> Unit) {
            this.statistics = QueryExecutionStatistics.Builder().apply(block).build()
        }

        // Calling this with an empty block stores a status built from an empty builder, not null.
        public fun status(block: QueryExecutionStatus.Builder.() -> Unit) {
            this.status = QueryExecutionStatus.Builder().apply(block).build()
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
