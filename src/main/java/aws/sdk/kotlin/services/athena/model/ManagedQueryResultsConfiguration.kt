/*
 * Holds a results setting with a required on/off flag and an optional nested encryption setting.
 * The Builder collects values. Its encryptionConfiguration lambda builds the nested object in
 * place, and build passes everything to the private constructor. The constructor throws if enabled
 * was never set, and correctErrors can prevent that by defaulting it. equals and hashCode include
 * the nested object through its own equals and hashCode.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedQueryResultsConfiguration private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if enabled is still null when build runs.
     */
    public val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    public val encryptionConfiguration: ManagedQueryResultsEncryptionConfiguration? = builder.encryptionConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManagedQueryResultsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ManagedQueryResultsConfiguration(")
        append("enabled=$enabled,")
        append("encryptionConfiguration=$encryptionConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: enabled false with no encryption setting gives 1237, then 31*1237 = 38347.
        var result = enabled.hashCode()
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedQueryResultsConfiguration

        if (enabled != other.enabled) return false
        // The nested setting is compared by value, so two separately built settings with the same
        // key are equal.
        if (encryptionConfiguration != other.encryptionConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ManagedQueryResultsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var encryptionConfiguration: ManagedQueryResultsEncryptionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedQueryResultsConfiguration) : this() {
            this.enabled = x.enabled
            this.encryptionConfiguration = x.encryptionConfiguration
        }

        @PublishedApi
        internal fun build(): ManagedQueryResultsConfiguration = ManagedQueryResultsConfiguration(this)

        // Each call builds a fresh nested object and replaces any earlier one. That nested build
        // does not call correctErrors, so a block that leaves kmsKey unset throws
        // IllegalArgumentException.
        public fun encryptionConfiguration(block: ManagedQueryResultsEncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = ManagedQueryResultsEncryptionConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            // Sets false only when enabled is null, which is the single case where build would
            // otherwise throw.
            if (enabled == null) enabled = false
            return this
        }
    }
}
