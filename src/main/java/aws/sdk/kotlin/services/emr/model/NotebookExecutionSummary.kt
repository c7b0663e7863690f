/*
 * Holds a read-only summary of one notebook execution that can only be made through the nested
 * Builder. The companion invoke and copy both fill a Builder, run the caller's block on it and
 * call build. build hands the builder to the private constructor, which reads each property once,
 * so later changes to that builder never reach the built object. All eight fields are nullable and
 * start as null. toString, hashCode and equals each walk the same eight fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class NotebookExecutionSummary private constructor(builder: Builder) {
    public val editorId: String? = builder.editorId
    public val endTime: Instant? = builder.endTime
    public val executionEngineId: String? = builder.executionEngineId
    public val notebookExecutionId: String? = builder.notebookExecutionId
    public val notebookExecutionName: String? = builder.notebookExecutionName
    public val notebookS3Location: NotebookS3LocationForOutput? = builder.notebookS3Location
    public val startTime: Instant? = builder.startTime
    public val status: NotebookExecutionStatus? = builder.status

    public companion object {
        /**
         * A block that sets nothing still succeeds and yields an instance whose eight fields are
         * all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotebookExecutionSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NotebookExecutionSummary(")
        append("editorId=$editorId,")
        append("endTime=$endTime,")
        append("executionEngineId=$executionEngineId,")
        append("notebookExecutionId=$notebookExecutionId,")
        append("notebookExecutionName=$notebookExecutionName,")
        append("notebookS3Location=$notebookS3Location,")
        append("startTime=$startTime,")
        append("status=$status")
        append(")")
    }

    /**
     * Starts from editorId's hash, then for each later field multiplies by 31 and adds that
     * field's hash, or 0 for null. With only editorId set, to a value hashing to 2, the result is
     * 2·31^7, computed in wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = editorId?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (executionEngineId?.hashCode() ?: 0)
        result = 31 * result + (notebookExecutionId?.hashCode() ?: 0)
        result = 31 * result + (notebookExecutionName?.hashCode() ?: 0)
        result = 31 * result + (notebookS3Location?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other type is unequal before any
        // field is read.
        if (other == null || this::class != other::class) return false

        other as NotebookExecutionSummary

        if (editorId != other.editorId) return false
        if (endTime != other.endTime) return false
        if (executionEngineId != other.executionEngineId) return false
        if (notebookExecutionId != other.notebookExecutionId) return false
        if (notebookExecutionName != other.notebookExecutionName) return false
        if (notebookS3Location != other.notebookS3Location) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one. The block sees a
     * Builder already holding the current values, so it only sets the fields that change.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): NotebookExecutionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var editorId: String? = null
        public var endTime: Instant? = null
        public var executionEngineId: String? = null
        public var notebookExecutionId: String? = null
        public var notebookExecutionName: String? = null
        public var notebookS3Location: NotebookS3LocationForOutput? = null
        public var startTime: Instant? = null
        public var status: NotebookExecutionStatus? = null

        @PublishedApi
        internal constructor()

        // Seeds every builder field from an existing summary; copy relies on this so that fields
        // the block leaves alone keep their old values.
        @PublishedApi
        internal constructor(x: NotebookExecutionSummary) : this() {
            this.editorId = x.editorId
            this.endTime = x.endTime
            this.executionEngineId = x.executionEngineId
            this.notebookExecutionId = x.notebookExecutionId
            this.notebookExecutionName = x.notebookExecutionName
            this.notebookS3Location = x.notebookS3Location
            this.startTime = x.startTime
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): NotebookExecutionSummary = NotebookExecutionSummary(this)

        // Replaces any earlier notebookS3Location with a new location built from the block alone;
        // nothing from the previous value is merged in.
        public fun notebookS3Location(block: NotebookS3LocationForOutput.Builder.() -> kotlin.Unit) {
            this.notebookS3Location = NotebookS3LocationForOutput.Builder().apply(block).build()
        }

        // Returns this same builder untouched; no field is checked, filled or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
