/*
 * Carries the outcome of a batch sentiment call as two nullable lists: per-item errors and
 * per-item results. It is created through the Builder, either via the companion invoke or via
 * copy, and build hands the builder to the private constructor. equals and hashCode compare both
 * lists structurally, so two responses holding equal lists are equal.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDetectSentimentResponse private constructor(builder: Builder) {
    public val errorList: List<BatchItemError>? = builder.errorList
    public val resultList: List<BatchDetectSentimentItemResult>? = builder.resultList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetectSentimentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDetectSentimentResponse(")
        append("errorList=$errorList,")
        append("resultList=$resultList")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0 to the hash. If both lists are null the hash is 0, and if errorList
        // is null the hash equals resultList's own hash.
        var result = errorList?.hashCode() ?: 0
        result = 31 * result + (resultList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDetectSentimentResponse

        if (errorList != other.errorList) return false
        if (resultList != other.resultList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchDetectSentimentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorList: List<BatchItemError>? = null
        public var resultList: List<BatchDetectSentimentItemResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDetectSentimentResponse) : this() {
            this.errorList = x.errorList
            this.resultList = x.resultList
        }

        @PublishedApi
        internal fun build(): BatchDetectSentimentResponse = BatchDetectSentimentResponse(this)

        // Returns the builder unchanged; no property is filled in or adjusted, so null properties
        // stay null after build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
