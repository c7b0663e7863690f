/*
 * Holds an immutable revision record of six nullable fields: a created Instant and several string
 * identifiers. A Builder filled by a DSL block is read once by the private constructor, and copy()
 * starts from an existing instance's values. All six fields take part in toString, equals and
 * hashCode in the same fixed order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ArtifactRevision private constructor(builder: Builder) {
    public val created: Instant? = builder.created
    public val name: String? = builder.name
    public val revisionChangeIdentifier: String? = builder.revisionChangeIdentifier
    public val revisionId: String? = builder.revisionId
    public val revisionSummary: String? = builder.revisionSummary
    public val revisionUrl: String? = builder.revisionUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ArtifactRevision = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ArtifactRevision(")
        append("created=$created,")
        append("name=$name,")
        append("revisionChangeIdentifier=$revisionChangeIdentifier,")
        append("revisionId=$revisionId,")
        append("revisionSummary=$revisionSummary,")
        append("revisionUrl=$revisionUrl")
        append(")")
    }

    /**
     * Folds the six hashes left to right, multiplying by 31 before each add, and null fields add
     * 0. Field position still matters: with only name set to hash h, the result is 31^4*h, because
     * four later fields each multiply it by 31.
     */
    override fun hashCode(): Int {
        var result = created?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (revisionChangeIdentifier?.hashCode() ?: 0)
        result = 31 * result + (revisionId?.hashCode() ?: 0)
        result = 31 * result + (revisionSummary?.hashCode() ?: 0)
        result = 31 * result + (revisionUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ArtifactRevision

        // Compares fields in declaration order and stops at the first difference. Instant values
        // compare with their own equals.
        if (created != other.created) return false
        if (name != other.name) return false
        if (revisionChangeIdentifier != other.revisionChangeIdentifier) return false
        if (revisionId != other.revisionId) return false
        if (revisionSummary != other.revisionSummary) return false
        if (revisionUrl != other.revisionUrl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ArtifactRevision = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var created: Instant? = null
        public var name: String? = null
        public var revisionChangeIdentifier: String? = null
        public var revisionId: String? = null
        public var revisionSummary: String? = null
        public var revisionUrl: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field, so copy() with an empty block yields an instance equal to the
        // source.
        @PublishedApi
        internal constructor(x: ArtifactRevision) : this() {
            this.created = x.created
            this.name = x.name
            this.revisionChangeIdentifier = x.revisionChangeIdentifier
            this.revisionId = x.revisionId
            this.revisionSummary = x.revisionSummary
            this.revisionUrl = x.revisionUrl
        }

        @PublishedApi
        internal fun build(): ArtifactRevision = ArtifactRevision(this)

        // No field is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
