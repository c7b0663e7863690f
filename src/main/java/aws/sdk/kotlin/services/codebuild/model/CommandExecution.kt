/*
 * Immutable record of one command run: its text, timing instants, exit code and status as strings,
 * captured standard output and error, a nested LogsLocation and a CommandType. Values enter only
 * through the nested Builder, either blank via the companion invoke or seeded from an instance via
 * copy(), and build() snapshots them. The Builder's logs(block) helper builds the nested
 * LogsLocation in place, so callers can describe the whole record in one nested block. Equality
 * and hashing compare all thirteen fields, deferring to LogsLocation and CommandType for the
 * nested ones.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CommandExecution private constructor(builder: Builder) {
    public val command: String? = builder.command
    public val endTime: Instant? = builder.endTime
    /**
     * Held as a string rather than a number, so it is stored and compared exactly as set.
     */
    public val exitCode: String? = builder.exitCode
    public val id: String? = builder.id
    public val logs: LogsLocation? = builder.logs
    public val sandboxArn: String? = builder.sandboxArn
    public val sandboxId: String? = builder.sandboxId
    public val standardErrContent: String? = builder.standardErrContent
    public val standardOutputContent: String? = builder.standardOutputContent
    public val startTime: Instant? = builder.startTime
    public val status: String? = builder.status
    public val submitTime: Instant? = builder.submitTime
    /**
     * Two executions match on this field when their CommandType values are equal; SdkUnknown is a
     * data class, so equal wrapped strings give equal values.
     */
    public val type: CommandType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandExecution = Builder().apply(block).build()
    }

    /**
     * The text includes every field, with captured output and error content in full, so it grows
     * as large as that output.
     */
    override fun toString(): String = buildString {
        append("CommandExecution(")
        append("command=$command,")
        append("endTime=$endTime,")
        append("exitCode=$exitCode,")
        append("id=$id,")
        append("logs=$logs,")
        append("sandboxArn=$sandboxArn,")
        append("sandboxId=$sandboxId,")
        append("standardErrContent=$standardErrContent,")
        append("standardOutputContent=$standardOutputContent,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("submitTime=$submitTime,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = command?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (exitCode?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        // Delegates to LogsLocation's own hashCode, so the result depends on how that type hashes.
        result = 31 * result + (logs?.hashCode() ?: 0)
        result = 31 * result + (sandboxArn?.hashCode() ?: 0)
        result = 31 * result + (sandboxId?.hashCode() ?: 0)
        result = 31 * result + (standardErrContent?.hashCode() ?: 0)
        result = 31 * result + (standardOutputContent?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (submitTime?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CommandExecution

        if (command != other.command) return false
        if (endTime != other.endTime) return false
        if (exitCode != other.exitCode) return false
        if (id != other.id) return false
        if (logs != other.logs) return false
        if (sandboxArn != other.sandboxArn) return false
        if (sandboxId != other.sandboxId) return false
        if (standardErrContent != other.standardErrContent) return false
        if (standardOutputContent != other.standardOutputContent) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (submitTime != other.submitTime) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The copy shares the same LogsLocation object with the source unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): CommandExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var command: String? = null
        public var endTime: Instant? = null
        public var exitCode: String? = null
        public var id: String? = null
        public var logs: LogsLocation? = null
        public var sandboxArn: String? = null
        public var sandboxId: String? = null
        public var standardErrContent: String? = null
        public var standardOutputContent: String? = null
        public var startTime: Instant? = null
        public var status: String? = null
        public var submitTime: Instant? = null
        public var type: CommandType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandExecution) : this() {
            this.command = x.command
            this.endTime = x.endTime
            this.exitCode = x.exitCode
            this.id = x.id
            this.logs = x.logs
            this.sandboxArn = x.sandboxArn
            this.sandboxId = x.sandboxId
            this.standardErrContent = x.standardErrContent
            this.standardOutputContent = x.standardOutputContent
            this.startTime = x.startTime
            this.status = x.status
            this.submitTime = x.submitTime
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): CommandExecution = CommandExecution(this)

        // Builds a fresh LogsLocation from an empty builder and replaces any previous logs value
        // outright, so fields set earlier on logs are not merged in.
        public fun logs(block: LogsLocation.Builder.() -> Unit) {
            this.logs = LogsLocation.Builder().apply(block).build()
        }

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
