/*
 * Holds the settings for a task report: destination, object version IDs, output type, overrides
 * and report level, each optional. Values are gathered in a Builder through the companion invoke,
 * through copy, or through the nested destination and overrides helpers. build passes the builder
 * to the private constructor, which takes the fields as they are. toString, equals and hashCode
 * all cover the same five fields in the same order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskReportConfig private constructor(builder: Builder) {
    public val destination: ReportDestination? = builder.destination
    public val objectVersionIds: ObjectVersionIds? = builder.objectVersionIds
    public val outputType: ReportOutputType? = builder.outputType
    public val overrides: ReportOverrides? = builder.overrides
    public val reportLevel: ReportLevel? = builder.reportLevel

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaskReportConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskReportConfig(")
        append("destination=$destination,")
        append("objectVersionIds=$objectVersionIds,")
        append("outputType=$outputType,")
        append("overrides=$overrides,")
        append("reportLevel=$reportLevel")
        append(")")
    }

    override fun hashCode(): Int {
        var result = destination?.hashCode() ?: 0
        result = 31 * result + (objectVersionIds?.hashCode() ?: 0)
        result = 31 * result + (outputType?.hashCode() ?: 0)
        result = 31 * result + (overrides?.hashCode() ?: 0)
        result = 31 * result + (reportLevel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskReportConfig

        if (destination != other.destination) return false
        if (objectVersionIds != other.objectVersionIds) return false
        if (outputType != other.outputType) return false
        if (overrides != other.overrides) return false
        if (reportLevel != other.reportLevel) return false

        return true
    }

    /**
     * Seeds a Builder with this object's five fields, runs block to change some of them and builds
     * a new instance; this object itself is left unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): TaskReportConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destination: ReportDestination? = null
        public var objectVersionIds: ObjectVersionIds? = null
        public var outputType: ReportOutputType? = null
        public var overrides: ReportOverrides? = null
        public var reportLevel: ReportLevel? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskReportConfig) : this() {
            this.destination = x.destination
            this.objectVersionIds = x.objectVersionIds
            this.outputType = x.outputType
            this.overrides = x.overrides
            this.reportLevel = x.reportLevel
        }

        @PublishedApi
        internal fun build(): TaskReportConfig = TaskReportConfig(this)

        // Replaces destination with a new ReportDestination built from a fresh builder and block
        // alone; settings from any destination set earlier are not carried over.
        public fun destination(block: ReportDestination.Builder.() -> Unit) {
            this.destination = ReportDestination.Builder().apply(block).build()
        }

        // Works like destination: builds a new ReportOverrides from block alone and overwrites any
        // earlier overrides value.
        public fun overrides(block: ReportOverrides.Builder.() -> Unit) {
            this.overrides = ReportOverrides.Builder().apply(block).build()
        }

        // All five fields may be null, so no placeholders are filled in and the builder is
        // returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
