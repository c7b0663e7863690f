/*
 * Holds a single optional secret ARN in an immutable object built through a Builder. It is built
 * either fresh via the companion invoke or from an existing one via copy.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedSecretConfig private constructor(builder: Builder) {
    public val secretArn: String? = builder.secretArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ManagedSecretConfig = Builder().apply(block).build()
    }

    /**
     * The ARN string is printed as-is inside ManagedSecretConfig(...), with null shown as the text
     * null.
     */
    override fun toString(): String = buildString {
        append("ManagedSecretConfig(")
        append("secretArn=$secretArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the ARN's hash, or 0 when it is null.
        var result = secretArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedSecretConfig

        // Two configs are equal exactly when their ARNs are equal, including when both are null.
        if (secretArn != other.secretArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ManagedSecretConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var secretArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedSecretConfig) : this() {
            this.secretArn = x.secretArn
        }

        @PublishedApi
        internal fun build(): ManagedSecretConfig = ManagedSecretConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
