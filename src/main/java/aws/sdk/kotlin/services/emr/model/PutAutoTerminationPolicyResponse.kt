/*
 * Represents a response that carries no fields, so all of its instances are interchangeable.
 * equals accepts any object of exactly this class, and hashCode returns the class's own hash.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAutoTerminationPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutAutoTerminationPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAutoTerminationPolicyResponse(")
        append(")")
    }

    /**
     * Every instance returns the same class hash, which matches equals treating all instances as
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAutoTerminationPolicyResponse

        return true
    }

    /**
     * With no fields to carry over, copy yields a new instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): PutAutoTerminationPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Accepts the source only so that copy can use the same builder path; it reads nothing
        // from the source.
        @PublishedApi
        internal constructor(x: PutAutoTerminationPolicyResponse) : this()

        @PublishedApi
        internal fun build(): PutAutoTerminationPolicyResponse = PutAutoTerminationPolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
