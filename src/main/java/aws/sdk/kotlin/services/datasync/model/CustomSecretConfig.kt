/*
 * Holds an optional role ARN and an optional secret ARN as an immutable value that can only be
 * created through its nested Builder. Callers fill a Builder inside a lambda, either through the
 * companion invoke or through copy. build then hands the builder to the private constructor, which
 * reads each field once.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomSecretConfig private constructor(builder: Builder) {
    public val secretAccessRoleArn: String? = builder.secretAccessRoleArn
    public val secretArn: String? = builder.secretArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomSecretConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomSecretConfig(")
        append("secretAccessRoleArn=$secretAccessRoleArn,")
        append("secretArn=$secretArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = secretAccessRoleArn?.hashCode() ?: 0
        // When both fields are null the hash is 0, since 31 * 0 + 0 is 0.
        result = 31 * result + (secretArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomSecretConfig

        if (secretAccessRoleArn != other.secretAccessRoleArn) return false
        if (secretArn != other.secretArn) return false

        return true
    }

    /**
     * The builder starts from this object's values, so the block changes only the fields it
     * assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): CustomSecretConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var secretAccessRoleArn: String? = null
        public var secretArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomSecretConfig) : this() {
            this.secretAccessRoleArn = x.secretAccessRoleArn
            this.secretArn = x.secretArn
        }

        @PublishedApi
        internal fun build(): CustomSecretConfig = CustomSecretConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
