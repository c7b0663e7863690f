/*
 * Holds the immutable inputs for creating a task. These are the source and destination location
 * ARNs, include and exclude filter lists, and optional nested configurations for the manifest,
 * options, schedule and task report, plus a name, log group, tags and task mode. Builder gathers
 * the values through the companion invoke or copy, and build passes the Builder to the private
 * constructor. All twelve fields take part in equals and hashCode, so two requests are equal only
 * when every field, list order included, matches.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTaskRequest private constructor(builder: Builder) {
    public val cloudWatchLogGroupArn: String? = builder.cloudWatchLogGroupArn
    public val destinationLocationArn: String? = builder.destinationLocationArn
    /**
     * List equality is positional, so the same filter rules in a different order make two requests
     * unequal.
     */
    public val excludes: List<FilterRule>? = builder.excludes
    public val includes: List<FilterRule>? = builder.includes
    public val manifestConfig: ManifestConfig? = builder.manifestConfig
    public val name: String? = builder.name
    public val options: Options? = builder.options
    public val schedule: TaskSchedule? = builder.schedule
    public val sourceLocationArn: String? = builder.sourceLocationArn
    public val tags: List<TagListEntry>? = builder.tags
    public val taskMode: TaskMode? = builder.taskMode
    public val taskReportConfig: TaskReportConfig? = builder.taskReportConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTaskRequest(")
        append("cloudWatchLogGroupArn=$cloudWatchLogGroupArn,")
        append("destinationLocationArn=$destinationLocationArn,")
        append("excludes=$excludes,")
        append("includes=$includes,")
        append("manifestConfig=$manifestConfig,")
        append("name=$name,")
        append("options=$options,")
        append("schedule=$schedule,")
        append("sourceLocationArn=$sourceLocationArn,")
        append("tags=$tags,")
        append("taskMode=$taskMode,")
        append("taskReportConfig=$taskReportConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds all twelve fields with multiply-by-31, each null adding 0; with only name set to a
        // value hashing to 3, the six later fields scale it to 3 times 31 to the sixth power,
        // overflowing Int as it grows.
        var result = cloudWatchLogGroupArn?.hashCode() ?: 0
        result = 31 * result + (destinationLocationArn?.hashCode() ?: 0)
        result = 31 * result + (excludes?.hashCode() ?: 0)
        result = 31 * result + (includes?.hashCode() ?: 0)
        result = 31 * result + (manifestConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskMode?.hashCode() ?: 0)
        result = 31 * result + (taskReportConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class before any field is compared, so only another
        // CreateTaskRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateTaskRequest

        if (cloudWatchLogGroupArn != other.cloudWatchLogGroupArn) return false
        if (destinationLocationArn != other.destinationLocationArn) return false
        if (excludes != other.excludes) return false
        if (includes != other.includes) return false
        if (manifestConfig != other.manifestConfig) return false
        if (name != other.name) return false
        if (options != other.options) return false
        if (schedule != other.schedule) return false
        if (sourceLocationArn != other.sourceLocationArn) return false
        if (tags != other.tags) return false
        if (taskMode != other.taskMode) return false
        if (taskReportConfig != other.taskReportConfig) return false

        return true
    }

    /**
     * The Builder receives this request's references, so the lists and nested configuration
     * objects are shared with the copy unless the block replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLogGroupArn: String? = null
        public var destinationLocationArn: String? = null
        public var excludes: List<FilterRule>? = null
        public var includes: List<FilterRule>? = null
        public var manifestConfig: ManifestConfig? = null
        public var name: String? = null
        public var options: Options? = null
        public var schedule: TaskSchedule? = null
        public var sourceLocationArn: String? = null
        public var tags: List<TagListEntry>? = null
        public var taskMode: TaskMode? = null
        public var taskReportConfig: TaskReportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateTaskRequest) : this() {
            this.cloudWatchLogGroupArn = x.cloudWatchLogGroupArn
            this.destinationLocationArn = x.destinationLocationArn
            this.excludes = x.excludes
            this.includes = x.includes
            this.manifestConfig = x.manifestConfig
            this.name = x.name
            this.options = x.options
            this.schedule = x.schedule
            this.sourceLocationArn = x.sourceLocationArn
            this.tags = x.tags
            this.taskMode = x.taskMode
            this.taskReportConfig = x.taskReportConfig
        }

        @PublishedApi
        internal fun build(): CreateTaskRequest = CreateTaskRequest(this)

        // Each nested-block setter like this one starts from a new empty builder and replaces the
        // whole field, so earlier values are dropped unless the block sets them again.
        public fun manifestConfig(block: ManifestConfig.Builder.() -> Unit) {
            this.manifestConfig = ManifestConfig.Builder().apply(block).build()
        }

        // Calling options twice keeps only the second result, since nothing is merged from the
        // first.
        public fun options(block: Options.Builder.() -> Unit) {
            this.options = Options.Builder().apply(block).build()
        }

        public fun schedule(block: TaskSchedule.Builder.() -> Unit) {
            this.schedule = TaskSchedule.Builder().apply(block).build()
        }

        public fun taskReportConfig(block: TaskReportConfig.Builder.() -> Unit) {
            this.taskReportConfig = TaskReportConfig.Builder().apply(block).build()
        }

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
