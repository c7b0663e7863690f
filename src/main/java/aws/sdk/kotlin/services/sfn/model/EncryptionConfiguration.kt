/*
 * Defines a configuration type with no fields. Every instance therefore carries the same empty
 * state, and it is still built through the same Builder, invoke and copy pattern as the other
 * models.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncryptionConfiguration private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EncryptionConfiguration(")
        append(")")
    }

    /**
     * With no fields to fold, the hash is the class's own hash. That matches equals, which treats
     * every instance as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncryptionConfiguration

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EncryptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Has nothing to carry over from the source, so it only delegates to the empty
        // constructor.
        @PublishedApi
        internal constructor(x: EncryptionConfiguration) : this()

        @PublishedApi
        internal fun build(): EncryptionConfiguration = EncryptionConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
