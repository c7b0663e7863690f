/*
 * Immutable result describing a task, holding twenty nullable fields. These are ARNs for the task,
 * its current execution, the source and destination locations and a log group, network interface
 * ARN lists, include and exclude FilterRule lists, error strings, a creation Instant, status and
 * mode values, and five nested configuration objects. Builder is the only entry: the companion
 * invoke starts it empty, copy seeds it from an existing response, and the private constructor
 * reads each property once. equals, hashCode, toString and the seeding constructor all list the
 * twenty fields in the same order and must change together.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeTaskResponse private constructor(builder: Builder) {
    /**
     * Each val is read from the builder once during construction, so later builder changes do not
     * reach this object.
     */
    public val cloudWatchLogGroupArn: String? = builder.cloudWatchLogGroupArn
    public val creationTime: Instant? = builder.creationTime
    public val currentTaskExecutionArn: String? = builder.currentTaskExecutionArn
    public val destinationLocationArn: String? = builder.destinationLocationArn
    public val destinationNetworkInterfaceArns: List<String>? = builder.destinationNetworkInterfaceArns
    public val errorCode: String? = builder.errorCode
    public val errorDetail: String? = builder.errorDetail
    public val excludes: List<FilterRule>? = builder.excludes
    public val includes: List<FilterRule>? = builder.includes
    public val manifestConfig: ManifestConfig? = builder.manifestConfig
    public val name: String? = builder.name
    public val options: Options? = builder.options
    public val schedule: TaskSchedule? = builder.schedule
    public val scheduleDetails: TaskScheduleDetails? = builder.scheduleDetails
    public val sourceLocationArn: String? = builder.sourceLocationArn
    public val sourceNetworkInterfaceArns: List<String>? = builder.sourceNetworkInterfaceArns
    public val status: TaskStatus? = builder.status
    public val taskArn: String? = builder.taskArn
    public val taskMode: TaskMode? = builder.taskMode
    public val taskReportConfig: TaskReportConfig? = builder.taskReportConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeTaskResponse = Builder().apply(block).build()
    }

    /**
     * Prints all twenty fields in declaration order, with unset ones shown as null and each value
     * rendered by its own toString.
     */
    override fun toString(): String = buildString {
        append("DescribeTaskResponse(")
        append("cloudWatchLogGroupArn=$cloudWatchLogGroupArn,")
        append("creationTime=$creationTime,")
        append("currentTaskExecutionArn=$currentTaskExecutionArn,")
        append("destinationLocationArn=$destinationLocationArn,")
        append("destinationNetworkInterfaceArns=$destinationNetworkInterfaceArns,")
        append("errorCode=$errorCode,")
        append("errorDetail=$errorDetail,")
        append("excludes=$excludes,")
        append("includes=$includes,")
        append("manifestConfig=$manifestConfig,")
        append("name=$name,")
        append("options=$options,")
        append("schedule=$schedule,")
        append("scheduleDetails=$scheduleDetails,")
        append("sourceLocationArn=$sourceLocationArn,")
        append("sourceNetworkInterfaceArns=$sourceNetworkInterfaceArns,")
        append("status=$status,")
        append("taskArn=$taskArn,")
        append("taskMode=$taskMode,")
        append("taskReportConfig=$taskReportConfig")
        append(")")
    }

    /**
     * Folds twenty fields with multiplier 31 and 0 for null, wrapping on Int overflow. Only
     * taskReportConfig set with hash h gives h, while only cloudWatchLogGroupArn set gives h
     * multiplied by 31 nineteen times.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLogGroupArn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (currentTaskExecutionArn?.hashCode() ?: 0)
        result = 31 * result + (destinationLocationArn?.hashCode() ?: 0)
        result = 31 * result + (destinationNetworkInterfaceArns?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorDetail?.hashCode() ?: 0)
        // excludes and includes hash as ordered lists, so the same rules in another order
        // generally yield another hash.
        result = 31 * result + (excludes?.hashCode() ?: 0)
        result = 31 * result + (includes?.hashCode() ?: 0)
        result = 31 * result + (manifestConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (scheduleDetails?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationArn?.hashCode() ?: 0)
        result = 31 * result + (sourceNetworkInterfaceArns?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        result = 31 * result + (taskMode?.hashCode() ?: 0)
        result = 31 * result + (taskReportConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an instance of any other class is unequal, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeTaskResponse

        if (cloudWatchLogGroupArn != other.cloudWatchLogGroupArn) return false
        if (creationTime != other.creationTime) return false
        if (currentTaskExecutionArn != other.currentTaskExecutionArn) return false
        if (destinationLocationArn != other.destinationLocationArn) return false
        if (destinationNetworkInterfaceArns != other.destinationNetworkInterfaceArns) return false
        if (errorCode != other.errorCode) return false
        if (errorDetail != other.errorDetail) return false
        // FilterRule lists are equal only with the same rules in the same order; an empty list
        // differs from null.
        if (excludes != other.excludes) return false
        if (includes != other.includes) return false
        if (manifestConfig != other.manifestConfig) return false
        if (name != other.name) return false
        if (options != other.options) return false
        if (schedule != other.schedule) return false
        if (scheduleDetails != other.scheduleDetails) return false
        if (sourceLocationArn != other.sourceLocationArn) return false
        if (sourceNetworkInterfaceArns != other.sourceNetworkInterfaceArns) return false
        if (status != other.status) return false
        if (taskArn != other.taskArn) return false
        if (taskMode != other.taskMode) return false
        // Fields are checked in declaration order, and the first difference ends the comparison.
        if (taskReportConfig != other.taskReportConfig) return false

        return true
    }

    /**
     * Returns a new response and leaves this one untouched. Lists and nested objects are shared,
     * because the seeding constructor assigns references.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Mutable counterparts of the twenty vals above, all starting null; the block passed to
        // invoke or copy sets them directly.
        public var cloudWatchLogGroupArn: String? = null
        public var creationTime: Instant? = null
        public var currentTaskExecutionArn: String? = null
        public var destinationLocationArn: String? = null
        public var destinationNetworkInterfaceArns: List<String>? = null
        public var errorCode: String? = null
        public var errorDetail: String? = null
        public var excludes: List<FilterRule>? = null
        public var includes: List<FilterRule>? = null
        public var manifestConfig: ManifestConfig? = null
        public var name: String? = null
        public var options: Options? = null
        public var schedule: TaskSchedule? = null
        public var scheduleDetails: TaskScheduleDetails? = null
        public var sourceLocationArn: String? = null
        public var sourceNetworkInterfaceArns: List<String>? = null
        public var status: TaskStatus? = null
        public var taskArn: String? = null
        public var taskMode: TaskMode? = null
        public var taskReportConfig: TaskReportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeTaskResponse) : this() {
            this.cloudWatchLogGroupArn = x.cloudWatchLogGroupArn
            this.creationTime = x.creationTime
            this.currentTaskExecutionArn = x.currentTaskExecutionArn
            this.destinationLocationArn = x.destinationLocationArn
            this.destinationNetworkInterfaceArns = x.destinationNetworkInterfaceArns
            this.errorCode = x.errorCode
            this.errorDetail = x.errorDetail
            this.excludes = x.excludes
            this.includes = x.includes
            this.manifestConfig = x.manifestConfig
            this.name = x.name
            this.options = x.options
            this.schedule = x.schedule
            this.scheduleDetails = x.scheduleDetails
            this.sourceLocationArn = x.sourceLocationArn
            this.sourceNetworkInterfaceArns = x.sourceNetworkInterfaceArns
            this.status = x.status
            this.taskArn = x.taskArn
            this.taskMode = x.taskMode
            this.taskReportConfig = x.taskReportConfig
        }

        // Passes this builder to the private constructor. The builder stays usable, and building
        // again without changes gives an equal but separate response.
        @PublishedApi
        internal fun build(): DescribeTaskResponse = DescribeTaskResponse(this)

        // Replaces manifestConfig with one built from an empty builder, so a second call discards
        // what the first set. options, schedule, scheduleDetails and taskReportConfig below follow
        // the same rule.
        public fun manifestConfig(block: ManifestConfig.Builder.() -> Unit) {
            this.manifestConfig = ManifestConfig.Builder().apply(block).build()
        }

        public fun options(block: Options.Builder.() -> Unit) {
            this.options = Options.Builder().apply(block).build()
        }

        // schedule and scheduleDetails are separate fields; setting one through its block leaves
        // the other as it was.
        public fun schedule(block: TaskSchedule.Builder.() -> Unit) {
            this.schedule = TaskSchedule.Builder().apply(block).build()
        }

        public fun scheduleDetails(block: TaskScheduleDetails.Builder.() -> Unit) {
            this.scheduleDetails = TaskScheduleDetails.Builder().apply(block).build()
        }

        public fun taskReportConfig(block: TaskReportConfig.Builder.() -> Unit) {
            this.taskReportConfig = TaskReportConfig.Builder().apply(block).build()
        }

        // Returns the builder unchanged; nothing here fills or checks fields before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
