/*
 * Wraps a single optional secrets-manager setting for a database source in an immutable value
 * built with a DSL Builder. The builder's block function replaces that setting with a newly built
 * nested object. copy seeds a builder from this instance, so the setting survives unless the block
 * changes it. Equality and hashing depend only on that one property.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatabaseSourceAuthenticationConfiguration private constructor(builder: Builder) {
    public val secretsManagerConfiguration: SecretsManagerConfiguration? = builder.secretsManagerConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatabaseSourceAuthenticationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatabaseSourceAuthenticationConfiguration(")
        append("secretsManagerConfiguration=$secretsManagerConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // With one property, the hash is just that property's hash, or 0 when unset, so an empty
        // instance hashes to 0.
        var result = secretsManagerConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatabaseSourceAuthenticationConfiguration

        if (secretsManagerConfiguration != other.secretsManagerConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DatabaseSourceAuthenticationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var secretsManagerConfiguration: SecretsManagerConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatabaseSourceAuthenticationConfiguration) : this() {
            this.secretsManagerConfiguration = x.secretsManagerConfiguration
        }

        @PublishedApi
        internal fun build(): DatabaseSourceAuthenticationConfiguration = DatabaseSourceAuthenticationConfiguration(this)

        // Starts from an empty nested builder even when called inside copy, which discards the
        // previous settings.
        public fun secretsManagerConfiguration(block: SecretsManagerConfiguration.Builder.() -> Unit) {
            this.secretsManagerConfiguration = SecretsManagerConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
