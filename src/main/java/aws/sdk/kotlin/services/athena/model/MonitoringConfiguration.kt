/*
 * Read-only holder for one optional nested logging configuration. It is created from a Builder,
 * either empty through the companion invoke or seeded from an existing instance through copy. The
 * builder field is read once at construction, so later changes to that builder do not reach
 * objects already built. Equality and hash delegate to the nested value.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MonitoringConfiguration private constructor(builder: Builder) {
    public val managedLoggingConfiguration: ManagedLoggingConfiguration? = builder.managedLoggingConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MonitoringConfiguration(")
        append("managedLoggingConfiguration=$managedLoggingConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = managedLoggingConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonitoringConfiguration

        if (managedLoggingConfiguration != other.managedLoggingConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MonitoringConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var managedLoggingConfiguration: ManagedLoggingConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MonitoringConfiguration) : this() {
            this.managedLoggingConfiguration = x.managedLoggingConfiguration
        }

        @PublishedApi
        internal fun build(): MonitoringConfiguration = MonitoringConfiguration(this)

        // Replaces the nested value with one built from a fresh ManagedLoggingConfiguration
        // builder. It does not start from any value already set, so calling it inside copy
        // discards the old nested settings rather than editing them.
        public fun managedLoggingConfiguration(block: ManagedLoggingConfiguration.Builder.() -> Unit) {
            this.managedLoggingConfiguration = ManagedLoggingConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
