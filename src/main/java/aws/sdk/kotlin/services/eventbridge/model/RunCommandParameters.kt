/*
 * Wraps a required list of RunCommandTarget entries, created through the Builder by invoke or
 * copy. The list may be empty but not null. build throws unless runCommandTargets was set, or
 * correctErrors first replaced null with an empty list.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RunCommandParameters private constructor(builder: Builder) {
    /**
     * requireNotNull raises IllegalArgumentException with this message while the Builder still
     * holds null.
     */
    public val runCommandTargets: List<RunCommandTarget> = requireNotNull(builder.runCommandTargets) { "A non-null value must be provided for runCommandTargets" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RunCommandParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RunCommandParameters(")
        append("runCommandTargets=$runCommandTargets")
        append(")")
    }

    override fun hashCode(): Int {
        // The list's hash combines each target's hash in order, so the same targets in another
        // order usually hash differently and never compare equal.
        var result = runCommandTargets.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RunCommandParameters

        if (runCommandTargets != other.runCommandTargets) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RunCommandParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var runCommandTargets: List<RunCommandTarget>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RunCommandParameters) : this() {
            // The same list reference is stored, so copy does not duplicate the targets.
            this.runCommandTargets = x.runCommandTargets
        }

        @PublishedApi
        internal fun build(): RunCommandParameters = RunCommandParameters(this)

        internal fun correctErrors(): Builder {
            // An empty list replaces null, so build then accepts it.
            if (runCommandTargets == null) runCommandTargets = emptyList()
            return this
        }
    }
}
