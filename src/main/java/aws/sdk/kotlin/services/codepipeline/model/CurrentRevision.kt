/*
 * Immutable revision record in which changeIdentifier and revision are required, while created and
 * revisionSummary are optional. The private constructor checks the two required fields with
 * requireNotNull, so build throws IllegalArgumentException with the given message when either one
 * is still null. correctErrors fills those two fields with empty strings, so a Builder that lacks
 * them can be built once correctErrors has run.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CurrentRevision private constructor(builder: Builder) {
    /**
     * Example: a Builder with revision set but no changeIdentifier makes build fail here, before
     * revision is checked; after correctErrors, the same builder builds with an empty
     * changeIdentifier.
     */
    public val changeIdentifier: String = requireNotNull(builder.changeIdentifier) { "A non-null value must be provided for changeIdentifier" }
    public val created: Instant? = builder.created
    public val revision: String = requireNotNull(builder.revision) { "A non-null value must be provided for revision" }
    public val revisionSummary: String? = builder.revisionSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CurrentRevision = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CurrentRevision(")
        append("changeIdentifier=$changeIdentifier,")
        append("created=$created,")
        append("revision=$revision,")
        append("revisionSummary=$revisionSummary")
        append(")")
    }

    override fun hashCode(): Int {
        // The two required fields are hashed directly because they can never be null after
        // construction; only the optional fields fall back to 0.
        var result = changeIdentifier.hashCode()
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + revision.hashCode()
        result = 31 * result + (revisionSummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CurrentRevision

        if (changeIdentifier != other.changeIdentifier) return false
        if (created != other.created) return false
        if (revision != other.revision) return false
        if (revisionSummary != other.revisionSummary) return false

        return true
    }

    /**
     * copy keeps the required fields that are already set, so it throws only if the block assigns
     * null to one of them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CurrentRevision = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeIdentifier: String? = null
        public var created: Instant? = null
        public var revision: String? = null
        public var revisionSummary: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CurrentRevision) : this() {
            this.changeIdentifier = x.changeIdentifier
            this.created = x.created
            this.revision = x.revision
            this.revisionSummary = x.revisionSummary
        }

        @PublishedApi
        internal fun build(): CurrentRevision = CurrentRevision(this)

        internal fun correctErrors(): Builder {
            if (changeIdentifier == null) changeIdentifier = ""
            if (revision == null) revision = ""
            return this
        }
    }
}
