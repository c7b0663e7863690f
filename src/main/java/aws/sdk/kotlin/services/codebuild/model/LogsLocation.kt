package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds an immutable record of eight optional fields: two nested log configs, two ARN strings, two
 * link strings, a group name and a stream name. Instances come only from a Builder, filled either
 * fresh through the companion invoke or seeded from an existing instance through copy, and build
 * then stores every field as a val without checking any of them. The two config fields can also be
 * built with their own nested lambdas. equals, hashCode and toString all walk the eight fields in
 * the same declaration order. Because of that shared order, adding or removing a field means
 * updating the constructor, the builder, its copy constructor and all three methods together.
 */
public class LogsLocation private constructor(builder: Builder) {
    public val cloudWatchLogs: CloudWatchLogsConfig? = builder.cloudWatchLogs
    public val cloudWatchLogsArn: String? = builder.cloudWatchLogsArn
    public val deepLink: String? = builder.deepLink
    public val groupName: String? = builder.groupName
    public val s3DeepLink: String? = builder.s3DeepLink
    public val s3Logs: S3LogsConfig? = builder.s3Logs
    public val s3LogsArn: String? = builder.s3LogsArn
    public val streamName: String? = builder.streamName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LogsLocation = Builder().apply(block).build()
    }

    /**
     * Every field is printed, nulls included, so the output is the same for any two equal
     * instances.
     */
    override fun toString(): String = buildString {
        append("LogsLocation(")
        append("cloudWatchLogs=$cloudWatchLogs,")
        append("cloudWatchLogsArn=$cloudWatchLogsArn,")
        append("deepLink=$deepLink,")
        append("groupName=$groupName,")
        append("s3DeepLink=$s3DeepLink,")
        append("s3Logs=$s3Logs,")
        append("s3LogsArn=$s3LogsArn,")
        append("streamName=$streamName")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for null; with only
     * streamName set to a string of hash h, every earlier step stays 0 and the result is h. The
     * nested configs add their own hashCode values.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLogs?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLogsArn?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (s3DeepLink?.hashCode() ?: 0)
        result = 31 * result + (s3Logs?.hashCode() ?: 0)
        result = 31 * result + (s3LogsArn?.hashCode() ?: 0)
        result = 31 * result + (streamName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogsLocation

        // Comparison stops at the first field that differs, and the nested configs are compared
        // with their own equals.
        if (cloudWatchLogs != other.cloudWatchLogs) return false
        if (cloudWatchLogsArn != other.cloudWatchLogsArn) return false
        if (deepLink != other.deepLink) return false
        if (groupName != other.groupName) return false
        if (s3DeepLink != other.s3DeepLink) return false
        if (s3Logs != other.s3Logs) return false
        if (s3LogsArn != other.s3LogsArn) return false
        if (streamName != other.streamName) return false

        return true
    }

    /**
     * All eight fields are carried over by reference, so copy { streamName = "s" } changes only
     * the stream name.
     */
    public fun copy(block: Builder.() -> Unit = {}): LogsLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLogs: CloudWatchLogsConfig? = null
        public var cloudWatchLogsArn: String? = null
        public var deepLink: String? = null
        public var groupName: String? = null
        public var s3DeepLink: String? = null
        public var s3Logs: S3LogsConfig? = null
        public var s3LogsArn: String? = null
        public var streamName: String? = null

        @PublishedApi
        internal constructor()

        // Every field is copied across, so a builder made from an instance builds back to an
        // instance equal to it.
        @PublishedApi
        internal constructor(x: LogsLocation) : this() {
            this.cloudWatchLogs = x.cloudWatchLogs
            this.cloudWatchLogsArn = x.cloudWatchLogsArn
            this.deepLink = x.deepLink
            this.groupName = x.groupName
            this.s3DeepLink = x.s3DeepLink
            this.s3Logs = x.s3Logs
            this.s3LogsArn = x.s3LogsArn
            this.streamName = x.streamName
        }

        @PublishedApi
        internal fun build(): LogsLocation = LogsLocation(this)

        // Builds a new CloudWatchLogsConfig from a fresh builder and replaces the current one;
        // fields of an earlier config do not carry over.
        public fun cloudWatchLogs(block: CloudWatchLogsConfig.Builder.() -> Unit) {
            this.cloudWatchLogs = CloudWatchLogsConfig.Builder().apply(block).build()
        }

        // Starts from a fresh S3LogsConfig.Builder and overwrites s3Logs, so calling it twice
        // keeps only the second result.
        public fun s3Logs(block: S3LogsConfig.Builder.() -> Unit) {
            this.s3Logs = S3LogsConfig.Builder().apply(block).build()
        }

        // Returns the builder unchanged; for example, an ARN set without a matching config is left
        // as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
