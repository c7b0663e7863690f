/*
 * Holds two optional encryption settings, a KMS config and a no-encryption config, in an immutable
 * value. build performs no check on how many are set, so both may be non-null, or both null, at
 * once. Instances come from Builder through invoke or copy, and equals and hashCode cover both
 * settings.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncryptionConfiguration private constructor(builder: Builder) {
    public val kmsEncryptionConfig: KmsEncryptionConfig? = builder.kmsEncryptionConfig
    public val noEncryptionConfig: NoEncryptionConfig? = builder.noEncryptionConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EncryptionConfiguration(")
        append("kmsEncryptionConfig=$kmsEncryptionConfig,")
        append("noEncryptionConfig=$noEncryptionConfig")
        append(")")
    }

    /**
     * A null setting counts as 0. With only noEncryptionConfig set, the hash is that config's own
     * hash, because the KMS part contributes 0 × 31.
     */
    override fun hashCode(): Int {
        var result = kmsEncryptionConfig?.hashCode() ?: 0
        result = 31 * result + (noEncryptionConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncryptionConfiguration

        if (kmsEncryptionConfig != other.kmsEncryptionConfig) return false
        if (noEncryptionConfig != other.noEncryptionConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EncryptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsEncryptionConfig: KmsEncryptionConfig? = null
        public var noEncryptionConfig: NoEncryptionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EncryptionConfiguration) : this() {
            this.kmsEncryptionConfig = x.kmsEncryptionConfig
            this.noEncryptionConfig = x.noEncryptionConfig
        }

        @PublishedApi
        internal fun build(): EncryptionConfiguration = EncryptionConfiguration(this)

        // Replaces kmsEncryptionConfig with a freshly built value. noEncryptionConfig has no such
        // function and is assigned directly, and setting either one does not clear the other.
        public fun kmsEncryptionConfig(block: KmsEncryptionConfig.Builder.() -> Unit) {
            this.kmsEncryptionConfig = KmsEncryptionConfig.Builder().apply(block).build()
        }

        // No property is required, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
