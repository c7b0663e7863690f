/*
 * Carries the error list and the result list returned by a batch targeted sentiment call. Like the
 * other model types here, it is built through its Builder, reached through invoke or copy. Both
 * lists take part in equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDetectTargetedSentimentResponse private constructor(builder: Builder) {
    public val errorList: List<BatchItemError>? = builder.errorList
    public val resultList: List<BatchDetectTargetedSentimentItemResult>? = builder.resultList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetectTargetedSentimentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDetectTargetedSentimentResponse(")
        append("errorList=$errorList,")
        append("resultList=$resultList")
        append(")")
    }

    override fun hashCode(): Int {
        // A null errorList contributes 0. The final value is then 31 times that plus the
        // resultList hash, or plus 0 when resultList is also null.
        var result = errorList?.hashCode() ?: 0
        result = 31 * result + (resultList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDetectTargetedSentimentResponse

        if (errorList != other.errorList) return false
        if (resultList != other.resultList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchDetectTargetedSentimentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorList: List<BatchItemError>? = null
        public var resultList: List<BatchDetectTargetedSentimentItemResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDetectTargetedSentimentResponse) : this() {
            this.errorList = x.errorList
            this.resultList = x.resultList
        }

        // This is the only path into the private constructor. Each property is read from the
        // builder once, so assigning a builder property after build leaves the built response
        // unchanged.
        @PublishedApi
        internal fun build(): BatchDetectTargetedSentimentResponse = BatchDetectTargetedSentimentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
