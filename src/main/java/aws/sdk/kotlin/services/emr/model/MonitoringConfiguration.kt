/*
 * Immutable monitoring setting that combines an optional CloudWatch log configuration with an
 * optional S3 logging configuration. Each part can be assigned on the Builder as a finished object
 * or described through its own nested lambda. build hands the Builder to the private constructor,
 * which reads both fields once. copy seeds the Builder from an existing configuration, so a block
 * can change one part and keep the other.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MonitoringConfiguration private constructor(builder: Builder) {
    public val cloudWatchLogConfiguration: CloudWatchLogConfiguration? = builder.cloudWatchLogConfiguration
    public val s3LoggingConfiguration: S3LoggingConfiguration? = builder.s3LoggingConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MonitoringConfiguration(")
        append("cloudWatchLogConfiguration=$cloudWatchLogConfiguration,")
        append("s3LoggingConfiguration=$s3LoggingConfiguration")
        append(")")
    }

    /**
     * The hash is 31 * hash(cloudWatchLogConfiguration) + hash(s3LoggingConfiguration), with null
     * counted as 0, so both null gives 0.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLogConfiguration?.hashCode() ?: 0
        result = 31 * result + (s3LoggingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonitoringConfiguration

        if (cloudWatchLogConfiguration != other.cloudWatchLogConfiguration) return false
        if (s3LoggingConfiguration != other.s3LoggingConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): MonitoringConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLogConfiguration: CloudWatchLogConfiguration? = null
        public var s3LoggingConfiguration: S3LoggingConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MonitoringConfiguration) : this() {
            this.cloudWatchLogConfiguration = x.cloudWatchLogConfiguration
            this.s3LoggingConfiguration = x.s3LoggingConfiguration
        }

        @PublishedApi
        internal fun build(): MonitoringConfiguration = MonitoringConfiguration(this)

        // Each call builds from an empty CloudWatchLogConfiguration Builder, so it replaces any
        // earlier value wholesale. Settings from a previous call or assignment are not kept.
        public fun cloudWatchLogConfiguration(block: CloudWatchLogConfiguration.Builder.() -> kotlin.Unit) {
            this.cloudWatchLogConfiguration = CloudWatchLogConfiguration.Builder().apply(block).build()
        }

        // Works like the CloudWatch variant: a fresh S3LoggingConfiguration replaces whatever was
        // there.
        public fun s3LoggingConfiguration(block: S3LoggingConfiguration.Builder.() -> kotlin.Unit) {
            this.s3LoggingConfiguration = S3LoggingConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
