/*
 * Groups four optional ReportOverride values, one each for deleted, skipped, transferred and
 * verified, into an immutable value. Callers set them on the Builder either by assigning a built
 * ReportOverride or through the per-field lambda helpers. build then passes the Builder to the
 * private constructor. copy starts from an existing instance, so only the fields touched in its
 * block change.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportOverrides private constructor(builder: Builder) {
    public val deleted: ReportOverride? = builder.deleted
    public val skipped: ReportOverride? = builder.skipped
    public val transferred: ReportOverride? = builder.transferred
    public val verified: ReportOverride? = builder.verified

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReportOverrides = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportOverrides(")
        append("deleted=$deleted,")
        append("skipped=$skipped,")
        append("transferred=$transferred,")
        append("verified=$verified")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the four hashes in declaration order with factor 31, counting null as 0. For
        // example, if only verified is set to a value with hash h the result is h, and if only
        // deleted is set the result is h * 31 * 31 * 31.
        var result = deleted?.hashCode() ?: 0
        result = 31 * result + (skipped?.hashCode() ?: 0)
        result = 31 * result + (transferred?.hashCode() ?: 0)
        result = 31 * result + (verified?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportOverrides

        if (deleted != other.deleted) return false
        if (skipped != other.skipped) return false
        if (transferred != other.transferred) return false
        if (verified != other.verified) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportOverrides = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deleted: ReportOverride? = null
        public var skipped: ReportOverride? = null
        public var transferred: ReportOverride? = null
        public var verified: ReportOverride? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportOverrides) : this() {
            this.deleted = x.deleted
            this.skipped = x.skipped
            this.transferred = x.transferred
            this.verified = x.verified
        }

        @PublishedApi
        internal fun build(): ReportOverrides = ReportOverrides(this)

        // Each of these helpers builds a fresh ReportOverride from its lambda and overwrites the
        // field. Anything the lambda leaves alone comes out null; it is not carried over from the
        // earlier value.
        public fun deleted(block: ReportOverride.Builder.() -> Unit) {
            this.deleted = ReportOverride.Builder().apply(block).build()
        }

        public fun skipped(block: ReportOverride.Builder.() -> Unit) {
            this.skipped = ReportOverride.Builder().apply(block).build()
        }

        public fun transferred(block: ReportOverride.Builder.() -> Unit) {
            this.transferred = ReportOverride.Builder().apply(block).build()
        }

        public fun verified(block: ReportOverride.Builder.() -> Unit) {
            this.verified = ReportOverride.Builder().apply(block).build()
        }

        // No field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
