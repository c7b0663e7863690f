/*
 * Wraps one optional ManagedScalingPolicy as an immutable response value. The policy is set on the
 * Builder either as a finished object or through a lambda that configures a fresh policy builder.
 * The private constructor takes the reference from the Builder once, so later Builder changes do
 * not affect a built response.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetManagedScalingPolicyResponse private constructor(builder: Builder) {
    public val managedScalingPolicy: ManagedScalingPolicy? = builder.managedScalingPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetManagedScalingPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetManagedScalingPolicyResponse(")
        append("managedScalingPolicy=$managedScalingPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = managedScalingPolicy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetManagedScalingPolicyResponse

        if (managedScalingPolicy != other.managedScalingPolicy) return false

        return true
    }

    /**
     * Runs the lambda on a Builder already holding this response's policy, so an empty lambda
     * yields an equal but separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetManagedScalingPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var managedScalingPolicy: ManagedScalingPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetManagedScalingPolicyResponse) : this() {
            this.managedScalingPolicy = x.managedScalingPolicy
        }

        @PublishedApi
        internal fun build(): GetManagedScalingPolicyResponse = GetManagedScalingPolicyResponse(this)

        // Replaces rather than edits the current policy, because the lambda sees an empty
        // ManagedScalingPolicy builder, not the one already set.
        public fun managedScalingPolicy(block: ManagedScalingPolicy.Builder.() -> kotlin.Unit) {
            this.managedScalingPolicy = ManagedScalingPolicy.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
