/*
 * Carries an optional stop reason as an immutable value built from a Builder block; equality,
 * hashing and the string form all depend on that reason only.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopExecutionTrigger private constructor(builder: Builder) {
    public val reason: String? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopExecutionTrigger = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopExecutionTrigger(")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: reason "a" gives hash 97, the string's own hash, and a null reason gives 0.
        var result = reason?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopExecutionTrigger

        if (reason != other.reason) return false

        return true
    }

    /**
     * The block runs on a builder already holding this reason, so an empty block returns an equal
     * but distinct object.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopExecutionTrigger = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopExecutionTrigger) : this() {
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): StopExecutionTrigger = StopExecutionTrigger(this)

        internal fun correctErrors(): Builder {
            // No defaults are needed, because reason may stay null.
            return this
        }
    }
}
