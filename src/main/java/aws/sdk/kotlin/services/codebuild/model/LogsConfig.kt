/*
 * Holds an immutable pair of optional log settings, a CloudWatchLogsConfig and an S3LogsConfig.
 * Callers build it through the companion invoke or copy, both of which run a lambda on a Builder
 * and then call build. Inside the lambda either field can be assigned directly or built with its
 * own nested lambda. equals, hashCode and toString each use the two fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogsConfig private constructor(builder: Builder) {
    public val cloudWatchLogs: CloudWatchLogsConfig? = builder.cloudWatchLogs
    public val s3Logs: S3LogsConfig? = builder.s3Logs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LogsConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogsConfig(")
        append("cloudWatchLogs=$cloudWatchLogs,")
        append("s3Logs=$s3Logs")
        append(")")
    }

    /**
     * The hash mixes each nested config's own hashCode, with 0 for a field that is null.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLogs?.hashCode() ?: 0
        result = 31 * result + (s3Logs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogsConfig

        if (cloudWatchLogs != other.cloudWatchLogs) return false
        if (s3Logs != other.s3Logs) return false

        return true
    }

    /**
     * Nested configs are passed by reference, so the new instance holds the same
     * CloudWatchLogsConfig and S3LogsConfig objects unless the block replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): LogsConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLogs: CloudWatchLogsConfig? = null
        public var s3Logs: S3LogsConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogsConfig) : this() {
            this.cloudWatchLogs = x.cloudWatchLogs
            this.s3Logs = x.s3Logs
        }

        @PublishedApi
        internal fun build(): LogsConfig = LogsConfig(this)

        // Builds a new CloudWatchLogsConfig from a fresh builder, so nothing from an earlier value
        // carries over; the result replaces the field.
        public fun cloudWatchLogs(block: CloudWatchLogsConfig.Builder.() -> Unit) {
            this.cloudWatchLogs = CloudWatchLogsConfig.Builder().apply(block).build()
        }

        // Like the CloudWatch setter, this starts from a fresh S3LogsConfig.Builder and overwrites
        // any value set before.
        public fun s3Logs(block: S3LogsConfig.Builder.() -> Unit) {
            this.s3Logs = S3LogsConfig.Builder().apply(block).build()
        }

        // Returns the builder unchanged; the two configs are not checked against each other.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
