/*
 * Represents a reply to disabling a key that carries no fields, so every instance equals every
 * other. The builder holds nothing, yet invoke and copy still go through it and each produces a
 * new, equal instance.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableKeyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisableKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableKeyResponse(")
        append(")")
    }

    /**
     * Hashes by class, so all instances share one hash. This stays consistent with equals, which
     * returns true for any two instances.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableKeyResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DisableKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisableKeyResponse) : this()

        @PublishedApi
        internal fun build(): DisableKeyResponse = DisableKeyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
