/*
 * Immutable request value with five optional fields: a target identifier, two Booleans, an Int
 * limit and a continuation string. A Builder gathers the values, and build() passes it to the
 * private constructor, which reads each one once; invoke and copy are the public ways in. Nothing
 * here checks ranges or required fields, so a negative maxResults or a null executionArn, for
 * example, builds without error.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetExecutionHistoryRequest private constructor(builder: Builder) {
    public val executionArn: String? = builder.executionArn
    public val includeExecutionData: Boolean? = builder.includeExecutionData
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val reverseOrder: Boolean? = builder.reverseOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetExecutionHistoryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExecutionHistoryRequest(")
        append("executionArn=$executionArn,")
        append("includeExecutionData=$includeExecutionData,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("reverseOrder=$reverseOrder")
        append(")")
    }

    /**
     * For example, if only reverseOrder = true is set, every earlier step stays 0, so the result
     * is 31*0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = executionArn?.hashCode() ?: 0
        // Boolean hashes follow the JVM values, 1231 for true and 1237 for false, while null adds
        // 0.
        result = 31 * result + (includeExecutionData?.hashCode() ?: 0)
        // The Int is used as its own hash, so a maxResults of 0 and a null one contribute the
        // same.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (reverseOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetExecutionHistoryRequest

        if (executionArn != other.executionArn) return false
        if (includeExecutionData != other.includeExecutionData) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (reverseOrder != other.reverseOrder) return false

        return true
    }

    /**
     * Passing a block such as { nextToken = t } yields a request with all other fields kept.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetExecutionHistoryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionArn: String? = null
        public var includeExecutionData: Boolean? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var reverseOrder: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetExecutionHistoryRequest) : this() {
            this.executionArn = x.executionArn
            this.includeExecutionData = x.includeExecutionData
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.reverseOrder = x.reverseOrder
        }

        @PublishedApi
        internal fun build(): GetExecutionHistoryRequest = GetExecutionHistoryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
