/*
 * Holds a revision record with three required fields: a creation Instant and two string
 * identifiers. The constructor rejects a Builder that still has any of them null, and
 * requireNotNull throws IllegalArgumentException naming the field. correctErrors fills each
 * missing field with a placeholder, so a build after it cannot fail on nulls.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ActionRevision private constructor(builder: Builder) {
    /**
     * Fields are checked in declaration order, so when several are missing the error names created
     * first.
     */
    public val created: Instant = requireNotNull(builder.created) { "A non-null value must be provided for created" }
    public val revisionChangeId: String = requireNotNull(builder.revisionChangeId) { "A non-null value must be provided for revisionChangeId" }
    public val revisionId: String = requireNotNull(builder.revisionId) { "A non-null value must be provided for revisionId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionRevision = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionRevision(")
        append("created=$created,")
        append("revisionChangeId=$revisionChangeId,")
        append("revisionId=$revisionId")
        append(")")
    }

    /**
     * No null fallback is needed here, because the constructor ensures all three fields are set.
     */
    override fun hashCode(): Int {
        var result = created.hashCode()
        result = 31 * result + revisionChangeId.hashCode()
        result = 31 * result + revisionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionRevision

        if (created != other.created) return false
        if (revisionChangeId != other.revisionChangeId) return false
        if (revisionId != other.revisionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionRevision = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var created: Instant? = null
        public var revisionChangeId: String? = null
        public var revisionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionRevision) : this() {
            this.created = x.created
            this.revisionChangeId = x.revisionChangeId
            this.revisionId = x.revisionId
        }

        @PublishedApi
        internal fun build(): ActionRevision = ActionRevision(this)

        internal fun correctErrors(): Builder {
            // Sets the epoch instant (zero seconds) and empty strings only where a field is still
            // null, leaving values already set untouched. It returns the same builder so build()
            // can be chained.
            if (created == null) created = Instant.fromEpochSeconds(0)
            if (revisionChangeId == null) revisionChangeId = ""
            if (revisionId == null) revisionId = ""
            return this
        }
    }
}
