/*
 * Collects the optional settings of a task update into an immutable object built from a mutable
 * Builder: filter rule lists, manifest and report configs, options, schedule, name, log group ARN
 * and task ARN. The companion invoke starts from an empty Builder, and copy starts from one
 * preloaded with this instance's values. Both run the caller's block and then build, whose private
 * constructor reads each Builder property once. equals and hashCode cover all nine properties in
 * the same order, so equal objects hash alike.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTaskRequest private constructor(builder: Builder) {
    public val cloudWatchLogGroupArn: String? = builder.cloudWatchLogGroupArn
    /**
     * Lists are compared and hashed through List equality. Two requests with the same rules in the
     * same order are equal, while a reordered list, or an empty list against null, makes them
     * differ.
     */
    public val excludes: List<FilterRule>? = builder.excludes
    public val includes: List<FilterRule>? = builder.includes
    public val manifestConfig: ManifestConfig? = builder.manifestConfig
    public val name: String? = builder.name
    public val options: Options? = builder.options
    public val schedule: TaskSchedule? = builder.schedule
    public val taskArn: String? = builder.taskArn
    public val taskReportConfig: TaskReportConfig? = builder.taskReportConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTaskRequest(")
        append("cloudWatchLogGroupArn=$cloudWatchLogGroupArn,")
        append("excludes=$excludes,")
        append("includes=$includes,")
        append("manifestConfig=$manifestConfig,")
        append("name=$name,")
        append("options=$options,")
        append("schedule=$schedule,")
        append("taskArn=$taskArn,")
        append("taskReportConfig=$taskReportConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next hash, with null counting as 0. If only
        // name were set, the result would be name's hash times 31 to the fourth power, wrapping on
        // Int overflow, because four more steps follow it.
        var result = cloudWatchLogGroupArn?.hashCode() ?: 0
        result = 31 * result + (excludes?.hashCode() ?: 0)
        result = 31 * result + (includes?.hashCode() ?: 0)
        result = 31 * result + (manifestConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        result = 31 * result + (taskReportConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTaskRequest

        if (cloudWatchLogGroupArn != other.cloudWatchLogGroupArn) return false
        if (excludes != other.excludes) return false
        if (includes != other.includes) return false
        if (manifestConfig != other.manifestConfig) return false
        if (name != other.name) return false
        if (options != other.options) return false
        if (schedule != other.schedule) return false
        if (taskArn != other.taskArn) return false
        if (taskReportConfig != other.taskReportConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLogGroupArn: String? = null
        public var excludes: List<FilterRule>? = null
        public var includes: List<FilterRule>? = null
        public var manifestConfig: ManifestConfig? = null
        public var name: String? = null
        public var options: Options? = null
        public var schedule: TaskSchedule? = null
        public var taskArn: String? = null
        public var taskReportConfig: TaskReportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTaskRequest) : this() {
            this.cloudWatchLogGroupArn = x.cloudWatchLogGroupArn
            this.excludes = x.excludes
            this.includes = x.includes
            this.manifestConfig = x.manifestConfig
            this.name = x.name
            this.options = x.options
            this.schedule = x.schedule
            this.taskArn = x.taskArn
            this.taskReportConfig = x.taskReportConfig
        }

        @PublishedApi
        internal fun build(): UpdateTaskRequest = UpdateTaskRequest(this)

        // These block helpers build each nested value from an empty builder, replacing any value
        // set earlier instead of merging into it.
        public fun manifestConfig(block: ManifestConfig.Builder.() -> Unit) {
            this.manifestConfig = ManifestConfig.Builder().apply(block).build()
        }

        public fun options(block: Options.Builder.() -> Unit) {
            this.options = Options.Builder().apply(block).build()
        }

        public fun schedule(block: TaskSchedule.Builder.() -> Unit) {
            this.schedule = TaskSchedule.Builder().apply(block).build()
        }

        public fun taskReportConfig(block: TaskReportConfig.Builder.() -> Unit) {
            this.taskReportConfig = TaskReportConfig.Builder().apply(block).build()
        }

        // Returns the Builder unchanged, so build sees exactly the values the caller set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
