/*
 * Wraps one optional AutoTerminationPolicy as an immutable response value. The Builder takes the
 * policy either as a ready object through its property or as a lambda through
 * autoTerminationPolicy. build hands the Builder to the private constructor, which reads the field
 * once.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAutoTerminationPolicyResponse private constructor(builder: Builder) {
    public val autoTerminationPolicy: AutoTerminationPolicy? = builder.autoTerminationPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAutoTerminationPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAutoTerminationPolicyResponse(")
        append("autoTerminationPolicy=$autoTerminationPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = autoTerminationPolicy?.hashCode() ?: 0
        return result
    }

    /**
     * Two responses are equal only when both are exactly this class and their policies compare
     * equal by the policy's own equals, so two null policies also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAutoTerminationPolicyResponse

        if (autoTerminationPolicy != other.autoTerminationPolicy) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetAutoTerminationPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoTerminationPolicy: AutoTerminationPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAutoTerminationPolicyResponse) : this() {
            this.autoTerminationPolicy = x.autoTerminationPolicy
        }

        @PublishedApi
        internal fun build(): GetAutoTerminationPolicyResponse = GetAutoTerminationPolicyResponse(this)

        // Starts from an empty AutoTerminationPolicy.Builder rather than from the current value,
        // so calling this replaces any policy already set instead of merging into it.
        public fun autoTerminationPolicy(block: AutoTerminationPolicy.Builder.() -> kotlin.Unit) {
            this.autoTerminationPolicy = AutoTerminationPolicy.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
