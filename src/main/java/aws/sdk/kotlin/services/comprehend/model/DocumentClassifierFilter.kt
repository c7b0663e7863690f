/*
 * Holds the optional criteria for narrowing a listing of document classifiers: a name, a status,
 * and submit-time bounds on either side. The object is immutable once built and is made only
 * through the nested Builder, either empty via the companion invoke or preloaded from an existing
 * filter via copy. All four fields are nullable and none is required at build time. equals and
 * hashCode cover all four fields in declaration order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DocumentClassifierFilter private constructor(builder: Builder) {
    public val documentClassifierName: String? = builder.documentClassifierName
    public val status: ModelStatus? = builder.status
    /**
     * The two time bounds are independent. Nothing here compares them, so any combination builds,
     * including one bound, both bounds or neither.
     */
    public val submitTimeAfter: Instant? = builder.submitTimeAfter
    public val submitTimeBefore: Instant? = builder.submitTimeBefore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentClassifierFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DocumentClassifierFilter(")
        append("documentClassifierName=$documentClassifierName,")
        append("status=$status,")
        append("submitTimeAfter=$submitTimeAfter,")
        append("submitTimeBefore=$submitTimeBefore")
        append(")")
    }

    override fun hashCode(): Int {
        var result = documentClassifierName?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (submitTimeAfter?.hashCode() ?: 0)
        // The fields fold in as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, with null as 0. If only
        // submitTimeBefore is set, the result is that value's hash alone.
        result = 31 * result + (submitTimeBefore?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentClassifierFilter

        if (documentClassifierName != other.documentClassifierName) return false
        // Each field is compared in turn, and the first difference returns false.
        if (status != other.status) return false
        if (submitTimeAfter != other.submitTimeAfter) return false
        if (submitTimeBefore != other.submitTimeBefore) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DocumentClassifierFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var documentClassifierName: String? = null
        public var status: ModelStatus? = null
        public var submitTimeAfter: Instant? = null
        public var submitTimeBefore: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentClassifierFilter) : this() {
            this.documentClassifierName = x.documentClassifierName
            this.status = x.status
            this.submitTimeAfter = x.submitTimeAfter
            this.submitTimeBefore = x.submitTimeBefore
        }

        @PublishedApi
        internal fun build(): DocumentClassifierFilter = DocumentClassifierFilter(this)

        // Returns the builder unchanged, so a filter with all fields null builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
