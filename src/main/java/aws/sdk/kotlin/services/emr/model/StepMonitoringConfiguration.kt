/*
 * Wraps one optional S3MonitoringConfiguration in an immutable value built through a Builder
 * configured in a lambda. The nested s3MonitoringConfiguration function lets callers describe that
 * inner object with its own builder block instead of constructing it first. build then hands the
 * finished builder to the private constructor. Equality and hash depend only on that single field.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StepMonitoringConfiguration private constructor(builder: Builder) {
    public val s3MonitoringConfiguration: S3MonitoringConfiguration? = builder.s3MonitoringConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepMonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepMonitoringConfiguration(")
        append("s3MonitoringConfiguration=$s3MonitoringConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just that field's hash, or 0 when it is null, so two empty
        // configurations hash and compare equal.
        var result = s3MonitoringConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepMonitoringConfiguration

        if (s3MonitoringConfiguration != other.s3MonitoringConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StepMonitoringConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3MonitoringConfiguration: S3MonitoringConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StepMonitoringConfiguration) : this() {
            this.s3MonitoringConfiguration = x.s3MonitoringConfiguration
        }

        @PublishedApi
        internal fun build(): StepMonitoringConfiguration = StepMonitoringConfiguration(this)

        // Each call builds a fresh inner object from an empty builder, so it replaces any earlier
        // value instead of merging into it.
        public fun s3MonitoringConfiguration(block: S3MonitoringConfiguration.Builder.() -> kotlin.Unit) {
            this.s3MonitoringConfiguration = S3MonitoringConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
