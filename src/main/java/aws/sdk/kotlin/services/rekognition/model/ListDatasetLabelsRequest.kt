/*
 * Request holding an optional datasetArn plus a maxResults and nextToken paging pair, built only
 * through its Builder. The companion invoke starts from an empty Builder, while copy starts from
 * this instance's values. In either case build() hands the Builder to the private constructor,
 * which reads each field once. All three fields feed toString, equals and hashCode.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDatasetLabelsRequest private constructor(builder: Builder) {
    public val datasetArn: String? = builder.datasetArn
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDatasetLabelsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDatasetLabelsRequest(")
        append("datasetArn=$datasetArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = datasetArn?.hashCode() ?: 0
        // The Int is used as its own hash: with datasetArn null and maxResults 10 the step gives
        // 31 * 0 + 10 = 10, and a null nextToken then gives 31 * 10 + 0 = 310.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDatasetLabelsRequest

        // Fields are checked in declaration order and the first mismatch returns false; nulls must
        // match too.
        if (datasetArn != other.datasetArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Unset fields in the block keep this request's values, so one datasetArn can be reused with a
     * new nextToken.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDatasetLabelsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var datasetArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDatasetLabelsRequest) : this() {
            this.datasetArn = x.datasetArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDatasetLabelsRequest = ListDatasetLabelsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
