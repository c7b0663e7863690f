/*
 * Holds the result of updating an archive as an immutable value whose four nullable fields are
 * read from a Builder once, at construction. Instances come from the companion invoke, which runs
 * a configuration block on a fresh Builder and builds it, or from copy, which first seeds a
 * Builder with the current values. equals, hashCode and toString all cover the same four fields in
 * the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class UpdateArchiveResponse private constructor(builder: Builder) {
    public val archiveArn: String? = builder.archiveArn
    public val creationTime: Instant? = builder.creationTime
    public val state: ArchiveState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateArchiveResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateArchiveResponse(")
        append("archiveArn=$archiveArn,")
        append("creationTime=$creationTime,")
        append("state=$state,")
        append("stateReason=$stateReason")
        append(")")
    }

    /**
     * Folds each field's hash in with a multiplier of 31, and a null field counts as 0. With only
     * stateReason set to a string of hash 5, the result is 5. With only archiveArn of hash 5, it
     * is 5 × 31³ = 148955. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = archiveArn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing KClass rejects any other type before the cast below, so a foreign argument
        // returns false instead of throwing.
        if (other == null || this::class != other::class) return false

        other as UpdateArchiveResponse

        if (archiveArn != other.archiveArn) return false
        if (creationTime != other.creationTime) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    /**
     * Fields the block does not set keep this instance's values, and the original object is left
     * unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateArchiveResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archiveArn: String? = null
        public var creationTime: Instant? = null
        public var state: ArchiveState? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateArchiveResponse) : this() {
            this.archiveArn = x.archiveArn
            this.creationTime = x.creationTime
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): UpdateArchiveResponse = UpdateArchiveResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
