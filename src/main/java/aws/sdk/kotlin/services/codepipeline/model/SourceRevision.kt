/*
 * Describes the source revision of an action by action name, revision id, summary and URL, each
 * nullable. Builder gathers the values through invoke or copy. build passes the builder to the
 * private constructor, which reads each field once, so later builder edits don't reach a built
 * object.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceRevision private constructor(builder: Builder) {
    public val actionName: String? = builder.actionName
    public val revisionId: String? = builder.revisionId
    public val revisionSummary: String? = builder.revisionSummary
    public val revisionUrl: String? = builder.revisionUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SourceRevision = Builder().apply(block).build()
    }

    /**
     * Prints the fields in declaration order, separated by commas, with null shown as null.
     */
    override fun toString(): String = buildString {
        append("SourceRevision(")
        append("actionName=$actionName,")
        append("revisionId=$revisionId,")
        append("revisionSummary=$revisionSummary,")
        append("revisionUrl=$revisionUrl")
        append(")")
    }

    /**
     * Performs four steps of 31*result + h with null as 0. For example, with only actionName set
     * (hash 1) the steps give 1, 31, 961 and 29791.
     */
    override fun hashCode(): Int {
        var result = actionName?.hashCode() ?: 0
        result = 31 * result + (revisionId?.hashCode() ?: 0)
        result = 31 * result + (revisionSummary?.hashCode() ?: 0)
        result = 31 * result + (revisionUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceRevision

        if (actionName != other.actionName) return false
        if (revisionId != other.revisionId) return false
        if (revisionSummary != other.revisionSummary) return false
        if (revisionUrl != other.revisionUrl) return false

        return true
    }

    /**
     * Without a block the copy equals this instance; with one, only the fields the block assigns
     * differ.
     */
    public fun copy(block: Builder.() -> Unit = {}): SourceRevision = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionName: String? = null
        public var revisionId: String? = null
        public var revisionSummary: String? = null
        public var revisionUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SourceRevision) : this() {
            this.actionName = x.actionName
            this.revisionId = x.revisionId
            this.revisionSummary = x.revisionSummary
            this.revisionUrl = x.revisionUrl
        }

        @PublishedApi
        internal fun build(): SourceRevision = SourceRevision(this)

        // No field is required, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
