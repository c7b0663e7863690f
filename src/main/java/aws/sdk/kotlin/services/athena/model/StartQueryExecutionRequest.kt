/*
 * Gathers the inputs for starting a query as an immutable request of eight optional fields.
 * Callers fill a Builder through the companion invoke lambda or derive a variant with copy. build
 * then hands the Builder to the private constructor, which reads every field once. Four fields
 * with nested types also have DSL setters that build the nested value from their own lambda. This
 * code checks no field and requires none, so a request with every field null can be built.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartQueryExecutionRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val engineConfiguration: EngineConfiguration? = builder.engineConfiguration
    /**
     * The list is stored as given, so the builder and the request refer to the same list object.
     * If that list is mutable and changes after build, the change shows up here.
     */
    public val executionParameters: List<String>? = builder.executionParameters
    public val queryExecutionContext: QueryExecutionContext? = builder.queryExecutionContext
    public val queryString: String? = builder.queryString
    public val resultConfiguration: ResultConfiguration? = builder.resultConfiguration
    public val resultReuseConfiguration: ResultReuseConfiguration? = builder.resultReuseConfiguration
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartQueryExecutionRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including clientRequestToken and queryString, and
     * prints nulls as null.
     */
    override fun toString(): String = buildString {
        append("StartQueryExecutionRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("engineConfiguration=$engineConfiguration,")
        append("executionParameters=$executionParameters,")
        append("queryExecutionContext=$queryExecutionContext,")
        append("queryString=$queryString,")
        append("resultConfiguration=$resultConfiguration,")
        append("resultReuseConfiguration=$resultReuseConfiguration,")
        append("workGroup=$workGroup")
        append(")")
    }

    /**
     * An eight-step fold with a multiplier of 31, with null counting as 0. Example: if only
     * workGroup is set, with hash h, the result is 0 through the first seven steps and h at the
     * end. If only clientRequestToken is set, with hash h, the result is h * 31^7, wrapping on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (engineConfiguration?.hashCode() ?: 0)
        result = 31 * result + (executionParameters?.hashCode() ?: 0)
        result = 31 * result + (queryExecutionContext?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (resultConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resultReuseConfiguration?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartQueryExecutionRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (engineConfiguration != other.engineConfiguration) return false
        if (executionParameters != other.executionParameters) return false
        if (queryExecutionContext != other.queryExecutionContext) return false
        if (queryString != other.queryString) return false
        if (resultConfiguration != other.resultConfiguration) return false
        if (resultReuseConfiguration != other.resultReuseConfiguration) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * Builder(this) copies all eight references, and the lambda then changes only what it sets.
     * The original request is left as it is.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartQueryExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var engineConfiguration: EngineConfiguration? = null
        public var executionParameters: List<String>? = null
        public var queryExecutionContext: QueryExecutionContext? = null
        public var queryString: String? = null
        public var resultConfiguration: ResultConfiguration? = null
        public var resultReuseConfiguration: ResultReuseConfiguration? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartQueryExecutionRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.engineConfiguration = x.engineConfiguration
            this.executionParameters = x.executionParameters
            this.queryExecutionContext = x.queryExecutionContext
            this.queryString = x.queryString
            this.resultConfiguration = x.resultConfiguration
            this.resultReuseConfiguration = x.resultReuseConfiguration
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): StartQueryExecutionRequest = StartQueryExecutionRequest(this)

        // Each call builds a fresh EngineConfiguration from an empty Builder. Calling it twice
        // keeps only the second result, and earlier settings are not merged in.
        public fun engineConfiguration(block: EngineConfiguration.Builder.() -> Unit) {
            this.engineConfiguration = EngineConfiguration.Builder().apply(block).build()
        }

        // This setter and the two below follow the same rule as engineConfiguration: they replace
        // the value rather than merge with it.
        public fun queryExecutionContext(block: QueryExecutionContext.Builder.() -> Unit) {
            this.queryExecutionContext = QueryExecutionContext.Builder().apply(block).build()
        }

        public fun resultConfiguration(block: ResultConfiguration.Builder.() -> Unit) {
            this.resultConfiguration = ResultConfiguration.Builder().apply(block).build()
        }

        public fun resultReuseConfiguration(block: ResultReuseConfiguration.Builder.() -> Unit) {
            this.resultReuseConfiguration = ResultReuseConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
