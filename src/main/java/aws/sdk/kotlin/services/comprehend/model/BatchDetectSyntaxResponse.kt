/*
 * Wraps the per-item errors and per-item syntax results of a batch syntax call in an immutable
 * object. It is assembled through the Builder, and copy reuses that path with the current values
 * preloaded. Equality and hashing depend on both lists.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDetectSyntaxResponse private constructor(builder: Builder) {
    public val errorList: List<BatchItemError>? = builder.errorList
    public val resultList: List<BatchDetectSyntaxItemResult>? = builder.resultList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetectSyntaxResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDetectSyntaxResponse(")
        append("errorList=$errorList,")
        append("resultList=$resultList")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two list hashes as 31 * errorHash + resultHash, with a null list counting
        // as 0. For example, an errorList with hash 1 and a null resultList give 31.
        var result = errorList?.hashCode() ?: 0
        result = 31 * result + (resultList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDetectSyntaxResponse

        if (errorList != other.errorList) return false
        if (resultList != other.resultList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchDetectSyntaxResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorList: List<BatchItemError>? = null
        public var resultList: List<BatchDetectSyntaxItemResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDetectSyntaxResponse) : this() {
            // copy uses this constructor to seed the builder. The block passed to copy then
            // overwrites only the properties it assigns.
            this.errorList = x.errorList
            this.resultList = x.resultList
        }

        @PublishedApi
        internal fun build(): BatchDetectSyntaxResponse = BatchDetectSyntaxResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
