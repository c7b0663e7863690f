/*
 * Read-only record of four optional fields: a reason string, an enabled flag, an Instant of the
 * last change and a string naming who changed it. It is created only via Builder.build, and none
 * of the fields is checked. copy reloads all four into a Builder before the block runs. equals,
 * hashCode and toString cover every field in declaration order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TransitionState private constructor(builder: Builder) {
    public val disabledReason: String? = builder.disabledReason
    /**
     * This is a nullable Boolean, so null stays distinct from false in equals and hashCode.
     */
    public val enabled: Boolean? = builder.enabled
    public val lastChangedAt: Instant? = builder.lastChangedAt
    public val lastChangedBy: String? = builder.lastChangedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TransitionState = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TransitionState(")
        append("disabledReason=$disabledReason,")
        append("enabled=$enabled,")
        append("lastChangedAt=$lastChangedAt,")
        append("lastChangedBy=$lastChangedBy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = disabledReason?.hashCode() ?: 0
        // With only enabled = true, which hashes to 1231, the result is 1231*31*31 = 1182991;
        // false would hash to 1237 and null to 0.
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (lastChangedAt?.hashCode() ?: 0)
        result = 31 * result + (lastChangedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TransitionState

        if (disabledReason != other.disabledReason) return false
        if (enabled != other.enabled) return false
        if (lastChangedAt != other.lastChangedAt) return false
        if (lastChangedBy != other.lastChangedBy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TransitionState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var disabledReason: String? = null
        public var enabled: Boolean? = null
        public var lastChangedAt: Instant? = null
        public var lastChangedBy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TransitionState) : this() {
            this.disabledReason = x.disabledReason
            // null, true and false each pass through unchanged, so a copy keeps the three states
            // apart.
            this.enabled = x.enabled
            this.lastChangedAt = x.lastChangedAt
            this.lastChangedBy = x.lastChangedBy
        }

        @PublishedApi
        internal fun build(): TransitionState = TransitionState(this)

        // Returns the builder unchanged; no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
