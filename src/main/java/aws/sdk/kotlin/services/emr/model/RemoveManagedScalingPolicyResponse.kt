/*
 * Represents a field-less removal response. Every instance of exactly this class equals every
 * other, shares the class hash, and prints as RemoveManagedScalingPolicyResponse().
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveManagedScalingPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveManagedScalingPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveManagedScalingPolicyResponse(")
        append(")")
    }

    /**
     * With no fields, the class hash is the same for all instances, which matches equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveManagedScalingPolicyResponse

        return true
    }

    /**
     * The result is a new instance that is equal to this one, since the Builder has nothing to
     * set.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveManagedScalingPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Ignores the source instance, because there is no state to copy.
        @PublishedApi
        internal constructor(x: RemoveManagedScalingPolicyResponse) : this()

        @PublishedApi
        internal fun build(): RemoveManagedScalingPolicyResponse = RemoveManagedScalingPolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
