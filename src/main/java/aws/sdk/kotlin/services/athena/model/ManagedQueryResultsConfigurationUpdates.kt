/*
 * Describes changes to a results setting. Unlike the setting itself, every field here is optional,
 * including the flag, and null is stored as null. A Builder gathers the values, including a nested
 * encryption setting built through a lambda, and build passes them to the private constructor.
 * Nothing is checked at construction, so any mix of fields, including none, produces an instance.
 * copy creates a variant with some fields changed.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedQueryResultsConfigurationUpdates private constructor(builder: Builder) {
    /**
     * Kept nullable, so an unset flag, false and true are three distinct values under equals and
     * hashCode.
     */
    public val enabled: Boolean? = builder.enabled
    public val encryptionConfiguration: ManagedQueryResultsEncryptionConfiguration? = builder.encryptionConfiguration
    /**
     * Stored independently of encryptionConfiguration; nothing here stops both from being set at
     * once.
     */
    public val removeEncryptionConfiguration: Boolean? = builder.removeEncryptionConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManagedQueryResultsConfigurationUpdates = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ManagedQueryResultsConfigurationUpdates(")
        append("enabled=$enabled,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("removeEncryptionConfiguration=$removeEncryptionConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: enabled true and the other two null give 1231, then 31*1231 = 38161, then
        // 31*38161 = 1182991.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (removeEncryptionConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedQueryResultsConfigurationUpdates

        // Every field, including the two nullable flags, must match under ==, so null and false
        // are not equal.
        if (enabled != other.enabled) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (removeEncryptionConfiguration != other.removeEncryptionConfiguration) return false

        return true
    }

    /**
     * For example, copy { encryptionConfiguration = null } keeps both flags and drops only the
     * nested setting.
     */
    public fun copy(block: Builder.() -> Unit = {}): ManagedQueryResultsConfigurationUpdates = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var encryptionConfiguration: ManagedQueryResultsEncryptionConfiguration? = null
        public var removeEncryptionConfiguration: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedQueryResultsConfigurationUpdates) : this() {
            this.enabled = x.enabled
            this.encryptionConfiguration = x.encryptionConfiguration
            this.removeEncryptionConfiguration = x.removeEncryptionConfiguration
        }

        @PublishedApi
        internal fun build(): ManagedQueryResultsConfigurationUpdates = ManagedQueryResultsConfigurationUpdates(this)

        // Builds the nested setting at once and overwrites any earlier value. If the block leaves
        // kmsKey unset, the nested build throws IllegalArgumentException.
        public fun encryptionConfiguration(block: ManagedQueryResultsEncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = ManagedQueryResultsEncryptionConfiguration.Builder().apply(block).build()
        }

        // Returns the builder untouched; none of the three fields gets a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
