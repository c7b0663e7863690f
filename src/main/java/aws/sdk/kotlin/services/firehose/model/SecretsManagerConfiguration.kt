/*
 * Pairs a required boolean flag with two optional strings in an immutable value built through a
 * Builder. build reads the builder once and throws if the flag is unset, while correctErrors fills
 * the flag with false so that a later build succeeds. Equality and hashing use all three fields.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SecretsManagerConfiguration private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException from requireNotNull when the builder's flag is null, even if
     * both strings are set.
     */
    public val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    public val roleArn: String? = builder.roleArn
    public val secretArn: String? = builder.secretArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecretsManagerConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecretsManagerConfiguration(")
        append("enabled=$enabled,")
        append("roleArn=$roleArn,")
        append("secretArn=$secretArn")
        append(")")
    }

    /**
     * With enabled true and both strings null, the JVM Boolean hash 1231 is multiplied by 31
     * twice, giving 1182991.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (secretArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecretsManagerConfiguration

        if (enabled != other.enabled) return false
        if (roleArn != other.roleArn) return false
        if (secretArn != other.secretArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SecretsManagerConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var roleArn: String? = null
        public var secretArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SecretsManagerConfiguration) : this() {
            this.enabled = x.enabled
            this.roleArn = x.roleArn
            this.secretArn = x.secretArn
        }

        @PublishedApi
        internal fun build(): SecretsManagerConfiguration = SecretsManagerConfiguration(this)

        // Only the flag is defaulted; the two strings stay null, which the constructor accepts.
        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            return this
        }
    }
}
