package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about Amazon CloudWatch Logs for a build project.
 *
 * @param groupName
 * The group name of the logs in Amazon CloudWatch Logs. For more information, see [Working with Log Groups and Log ](https://docs.aws.amazon.com/AmazonCloudWatch/latest/logs/Working-with-log-groups-and-streams.html).
 *
 * @param status
 * The current status of the logs in Amazon CloudWatch Logs for a build project. Valid values are:
 *
 * `ENABLED`: CloudWatch Logs are enabled for this build project.
 *
 * `DISABLED`: CloudWatch Logs are not enabled for this build project.
 *
 * @param streamName
 * The prefix of the stream name of the Amazon CloudWatch Logs. For more information, see [Working with Log Groups and Log Streams](https://docs.aws.amazon.com/AmazonCloudWatch/latest/logs/Working-with-log-groups-and-streams.html).
 */
class CloudWatchLogsConfig private constructor(builder: Builder) {
    val groupName: String? = builder.groupName
    /**
     * status is required. build() throws IllegalArgumentException when the builder's status is
     * still null.
     */
    val status: aws.sdk.kotlin.services.codebuild.model.LogsConfigStatusType = requireNotNull(builder.status) {"A non-null value must be provided for status"}
    val streamName: String? = builder.streamName

    override fun toString(): String = buildString {
        append("CloudWatchLogsConfig(")
        append("groupName=$groupName,")
        append("status=$status,")
        append("streamName=$streamName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groupName?.hashCode() ?: 0
        // status is never null here, so it needs no 0 fallback.
        result = 31 * result + (status.hashCode())
        result = 31 * result + (streamName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchLogsConfig

        if (groupName != other.groupName) return false
        if (status != other.status) return false
        if (streamName != other.streamName) return false

        return true
    }

    /**
     * Starts from this config's status, so copy succeeds unless the block sets status back to
     * null, which makes build throw.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): CloudWatchLogsConfig = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The group name of the logs in Amazon CloudWatch Logs. For more information, see [Working with Log Groups and Log ](https://docs.aws.amazon.com/AmazonCloudWatch/latest/logs/Working-with-log-groups-and-streams.html).
         */
        var groupName: kotlin.String? = null
        /**
         * The current status of the logs in Amazon CloudWatch Logs for a build project. Valid values are:
         *
         * `ENABLED`: CloudWatch Logs are enabled for this build project.
         *
         * `DISABLED`: CloudWatch Logs are not enabled for this build project.
         */
        var status: LogsConfigStatusType? = null
        /**
         * The prefix of the stream name of the Amazon CloudWatch Logs. For more information, see [Working with Log Groups and Log Streams](https://docs.aws.amazon.com/AmazonCloudWatch/latest/logs/Working-with-log-groups-and-streams.html).
         */
        var streamName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudWatchLogsConfig) : this() {
            this.groupName = x.groupName
            // Copying status carries the required field over, so building from this builder alone
            // cannot fail.
            this.status = x.status
            this.streamName = x.streamName
        }

        @PublishedApi
        internal fun build(): CloudWatchLogsConfig = CloudWatchLogsConfig(this)


        // Fills a missing status with a placeholder SdkUnknown so build() can succeed. That
        // placeholder is not one of the known statuses. Run this before build, because once status
        // is set it is left as is.
        internal fun correctErrors(): Builder = apply {
            if (status == null) {
            status = aws.sdk.kotlin.services.codebuild.model.LogsConfigStatusType.SdkUnknown("no value provided")
            }
        }
    }

    companion object {
        /**
         * Throws if the block leaves status unset, because correctErrors is not called on this
         * path.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CloudWatchLogsConfig = Builder().apply(block).build()
    }
}
