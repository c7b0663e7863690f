package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summarizes a document classifier by name, latest version details and number of versions, as an
 * immutable object. Instances come only from the nested Builder, which the companion invoke starts
 * empty and copy preloads from an existing summary. Every field is nullable, including the count,
 * and build enforces none of them. All five fields take part in equals, hashCode and toString in
 * declaration order.
 */
public class DocumentClassifierSummary private constructor(builder: Builder) {
    public val documentClassifierName: String? = builder.documentClassifierName
    public val latestVersionCreatedAt: Instant? = builder.latestVersionCreatedAt
    public val latestVersionName: String? = builder.latestVersionName
    public val latestVersionStatus: ModelStatus? = builder.latestVersionStatus
    /**
     * A nullable count. Nothing here checks for negative values or relates it to the latest
     * version fields.
     */
    public val numberOfVersions: Int? = builder.numberOfVersions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentClassifierSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DocumentClassifierSummary(")
        append("documentClassifierName=$documentClassifierName,")
        append("latestVersionCreatedAt=$latestVersionCreatedAt,")
        append("latestVersionName=$latestVersionName,")
        append("latestVersionStatus=$latestVersionStatus,")
        append("numberOfVersions=$numberOfVersions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = documentClassifierName?.hashCode() ?: 0
        result = 31 * result + (latestVersionCreatedAt?.hashCode() ?: 0)
        result = 31 * result + (latestVersionName?.hashCode() ?: 0)
        result = 31 * result + (latestVersionStatus?.hashCode() ?: 0)
        // An Int is its own hash, so the count is added directly and null adds 0. For example,
        // with only numberOfVersions = 3 set, the earlier steps stay 0 and the result is 3.
        result = 31 * result + (numberOfVersions ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentClassifierSummary

        if (documentClassifierName != other.documentClassifierName) return false
        if (latestVersionCreatedAt != other.latestVersionCreatedAt) return false
        if (latestVersionName != other.latestVersionName) return false
        if (latestVersionStatus != other.latestVersionStatus) return false
        // Boxed Int values compare by value, so two summaries with count 3 match here.
        if (numberOfVersions != other.numberOfVersions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DocumentClassifierSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var documentClassifierName: String? = null
        public var latestVersionCreatedAt: Instant? = null
        public var latestVersionName: String? = null
        public var latestVersionStatus: ModelStatus? = null
        public var numberOfVersions: Int? = null

        @PublishedApi
        internal constructor()

        // Loads all five fields so copy keeps whatever the block leaves alone.
        @PublishedApi
        internal constructor(x: DocumentClassifierSummary) : this() {
            this.documentClassifierName = x.documentClassifierName
            this.latestVersionCreatedAt = x.latestVersionCreatedAt
            this.latestVersionName = x.latestVersionName
            this.latestVersionStatus = x.latestVersionStatus
            this.numberOfVersions = x.numberOfVersions
        }

        @PublishedApi
        internal fun build(): DocumentClassifierSummary = DocumentClassifierSummary(this)

        // Returns this as is, so a summary with every field null builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
