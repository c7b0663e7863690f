/*
 * Represents an empty result. It has no fields, so every instance built through invoke or copy is
 * equal to every other one.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutKeyPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutKeyPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutKeyPolicyResponse(")
        append(")")
    }

    /**
     * Uses the class's hash so that all instances hash the same, which matches equals treating
     * them as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutKeyPolicyResponse

        // Once the class check passes there is no field left to compare, so the result is true.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutKeyPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is nothing to carry over from the source, so this only delegates to the empty
        // constructor.
        @PublishedApi
        internal constructor(x: PutKeyPolicyResponse) : this()

        @PublishedApi
        internal fun build(): PutKeyPolicyResponse = PutKeyPolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
