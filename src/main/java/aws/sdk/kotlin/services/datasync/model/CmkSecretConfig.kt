/*
 * Pairs a KMS key ARN with a secret ARN as an immutable value. A DSL block fills a Builder, which
 * invoke starts empty and copy seeds from an existing value, and build passes it to the private
 * constructor. Both ARNs appear in plain text in toString.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CmkSecretConfig private constructor(builder: Builder) {
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public val secretArn: String? = builder.secretArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CmkSecretConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CmkSecretConfig(")
        append("kmsKeyArn=$kmsKeyArn,")
        append("secretArn=$secretArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Computes 31 * kmsKeyArn hash + secretArn hash, with each null counting as 0, so an
        // all-null config hashes to 0.
        var result = kmsKeyArn?.hashCode() ?: 0
        result = 31 * result + (secretArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CmkSecretConfig

        if (kmsKeyArn != other.kmsKeyArn) return false
        if (secretArn != other.secretArn) return false

        return true
    }

    /**
     * The block's changes go into a new Builder, and this instance keeps its values.
     */
    public fun copy(block: Builder.() -> Unit = {}): CmkSecretConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyArn: String? = null
        public var secretArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CmkSecretConfig) : this() {
            this.kmsKeyArn = x.kmsKeyArn
            this.secretArn = x.secretArn
        }

        @PublishedApi
        internal fun build(): CmkSecretConfig = CmkSecretConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
