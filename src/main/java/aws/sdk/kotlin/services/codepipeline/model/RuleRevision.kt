/*
 * Describes a rule revision by its creation time, change id and revision id, all nullable. Builder
 * collects the values through invoke or copy, and build hands the builder to the private
 * constructor, which fixes them.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class RuleRevision private constructor(builder: Builder) {
    /**
     * Uses the smithy runtime Instant, so equality and hashing of this field follow that type's
     * equals and hashCode.
     */
    public val created: Instant? = builder.created
    public val revisionChangeId: String? = builder.revisionChangeId
    public val revisionId: String? = builder.revisionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleRevision = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleRevision(")
        append("created=$created,")
        append("revisionChangeId=$revisionChangeId,")
        append("revisionId=$revisionId")
        append(")")
    }

    /**
     * Performs a three-step fold with base 31 and null as 0. For example, only revisionId set with
     * hash 7 gives 7, while only created set with hash 7 gives 7*31*31 = 6727.
     */
    override fun hashCode(): Int {
        var result = created?.hashCode() ?: 0
        result = 31 * result + (revisionChangeId?.hashCode() ?: 0)
        result = 31 * result + (revisionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires an exact class match, then compares each field with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleRevision

        if (created != other.created) return false
        if (revisionChangeId != other.revisionChangeId) return false
        if (revisionId != other.revisionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RuleRevision = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var created: Instant? = null
        public var revisionChangeId: String? = null
        public var revisionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleRevision) : this() {
            this.created = x.created
            this.revisionChangeId = x.revisionChangeId
            this.revisionId = x.revisionId
        }

        @PublishedApi
        internal fun build(): RuleRevision = RuleRevision(this)

        // Fills in no defaults; the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
