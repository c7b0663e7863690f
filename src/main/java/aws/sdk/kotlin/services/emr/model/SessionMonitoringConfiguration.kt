/*
 * Groups three optional logging setups for a session, CloudWatch, managed and S3, into one
 * immutable object. Its Builder can take each nested object directly or build it in place through
 * the three block functions. Those functions construct the nested builder, run the block and store
 * the built result. equals and hashCode delegate to the nested classes' own equals and hashCode,
 * so two groups are equal only when every nested setting matches.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionMonitoringConfiguration private constructor(builder: Builder) {
    public val cloudWatchLoggingConfiguration: SessionCloudWatchLoggingConfiguration? = builder.cloudWatchLoggingConfiguration
    public val managedLoggingConfiguration: SessionManagedLoggingConfiguration? = builder.managedLoggingConfiguration
    /**
     * Null here means no S3 setup was given, which differs from an S3 setup whose enabled flag is
     * false.
     */
    public val s3LoggingConfiguration: SessionS3LoggingConfiguration? = builder.s3LoggingConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionMonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SessionMonitoringConfiguration(")
        append("cloudWatchLoggingConfiguration=$cloudWatchLoggingConfiguration,")
        append("managedLoggingConfiguration=$managedLoggingConfiguration,")
        append("s3LoggingConfiguration=$s3LoggingConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null nested object counts as 0. A nested object's own hash is folded in as 31 *
        // result + hash in the same order as the fields.
        var result = cloudWatchLoggingConfiguration?.hashCode() ?: 0
        result = 31 * result + (managedLoggingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3LoggingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionMonitoringConfiguration

        if (cloudWatchLoggingConfiguration != other.cloudWatchLoggingConfiguration) return false
        if (managedLoggingConfiguration != other.managedLoggingConfiguration) return false
        if (s3LoggingConfiguration != other.s3LoggingConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SessionMonitoringConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLoggingConfiguration: SessionCloudWatchLoggingConfiguration? = null
        public var managedLoggingConfiguration: SessionManagedLoggingConfiguration? = null
        public var s3LoggingConfiguration: SessionS3LoggingConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionMonitoringConfiguration) : this() {
            this.cloudWatchLoggingConfiguration = x.cloudWatchLoggingConfiguration
            this.managedLoggingConfiguration = x.managedLoggingConfiguration
            this.s3LoggingConfiguration = x.s3LoggingConfiguration
        }

        @PublishedApi
        internal fun build(): SessionMonitoringConfiguration = SessionMonitoringConfiguration(this)

        // Replaces, never merges: the new object starts from a fresh builder, so values of an
        // earlier cloudWatchLoggingConfiguration are dropped.
        public fun cloudWatchLoggingConfiguration(block: SessionCloudWatchLoggingConfiguration.Builder.() -> kotlin.Unit) {
            this.cloudWatchLoggingConfiguration = SessionCloudWatchLoggingConfiguration.Builder().apply(block).build()
        }

        public fun managedLoggingConfiguration(block: SessionManagedLoggingConfiguration.Builder.() -> kotlin.Unit) {
            this.managedLoggingConfiguration = SessionManagedLoggingConfiguration.Builder().apply(block).build()
        }

        public fun s3LoggingConfiguration(block: SessionS3LoggingConfiguration.Builder.() -> kotlin.Unit) {
            // E.g. s3LoggingConfiguration { enabled = true } stores an S3 setup whose other three
            // fields are null, and leaves the CloudWatch and managed setups as they were.
            this.s3LoggingConfiguration = SessionS3LoggingConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
