/*
 * Field-less value type built through an empty Builder; because it holds no state, every instance
 * prints the same, hashes the same and equals any other instance of this class.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExternalSecretRotationMetadataItem private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExternalSecretRotationMetadataItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExternalSecretRotationMetadataItem(")
        append(")")
    }

    /**
     * Uses the class's hash, so all instances share one hash code, consistent with equals
     * returning true for any same-class object.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalSecretRotationMetadataItem

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExternalSecretRotationMetadataItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is nothing to transfer, so copy produces a new but equal instance.
        @PublishedApi
        internal constructor(x: ExternalSecretRotationMetadataItem) : this()

        @PublishedApi
        internal fun build(): ExternalSecretRotationMetadataItem = ExternalSecretRotationMetadataItem(this)

        internal fun correctErrors(): Builder = this
    }
}
