/*
 * Holds a logging setting with a required on/off flag and an optional key string. Values go from a
 * Builder through build to the private constructor. That constructor rejects a missing flag, so
 * enabled is never null on a built instance. correctErrors can fill the flag in first. invoke and
 * copy both build through the same path.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedLoggingConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's enabled
     * is still null at build time.
     */
    public val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    public val kmsKey: String? = builder.kmsKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManagedLoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ManagedLoggingConfiguration(")
        append("enabled=$enabled,")
        append("kmsKey=$kmsKey")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false. Example: enabled true with kmsKey
        // null gives 1231, then 31*1231 = 38161.
        var result = enabled.hashCode()
        result = 31 * result + (kmsKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedLoggingConfiguration

        if (enabled != other.enabled) return false
        if (kmsKey != other.kmsKey) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ManagedLoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nullable here even though the built property is not, so a missing value is only detected
        // when build runs.
        public var enabled: Boolean? = null
        public var kmsKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedLoggingConfiguration) : this() {
            this.enabled = x.enabled
            this.kmsKey = x.kmsKey
        }

        @PublishedApi
        internal fun build(): ManagedLoggingConfiguration = ManagedLoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            // Defaults a missing flag to false so that a later build does not throw; a flag
            // already set to true or false is left alone.
            if (enabled == null) enabled = false
            return this
        }
    }
}
