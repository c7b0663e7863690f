/*
 * Records the outcome of a task execution as nine optional fields: an error code and detail, a
 * status for each of three phases (prepare, transfer and verify), a duration for each phase and a
 * total duration. The values are held in an immutable object built through a Builder by the
 * companion invoke or by copy. The constructor reads each field once and checks none of them, so a
 * total is stored as given and is not derived from the phase durations.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskExecutionResultDetail private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorDetail: String? = builder.errorDetail
    /**
     * Durations are Long values stored as set on the Builder; no unit or range is checked here.
     */
    public val prepareDuration: Long? = builder.prepareDuration
    public val prepareStatus: PhaseStatus? = builder.prepareStatus
    public val totalDuration: Long? = builder.totalDuration
    public val transferDuration: Long? = builder.transferDuration
    public val transferStatus: PhaseStatus? = builder.transferStatus
    public val verifyDuration: Long? = builder.verifyDuration
    public val verifyStatus: PhaseStatus? = builder.verifyStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaskExecutionResultDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskExecutionResultDetail(")
        append("errorCode=$errorCode,")
        append("errorDetail=$errorDetail,")
        append("prepareDuration=$prepareDuration,")
        append("prepareStatus=$prepareStatus,")
        append("totalDuration=$totalDuration,")
        append("transferDuration=$transferDuration,")
        append("transferStatus=$transferStatus,")
        append("verifyDuration=$verifyDuration,")
        append("verifyStatus=$verifyStatus")
        append(")")
    }

    /**
     * Folds the nine fields in declaration order with factor 31, counting null as 0. Long.hashCode
     * mixes the high and low 32 bits, so a prepareDuration of 5 contributes 5 at its position,
     * while a value beyond Int range still hashes to an Int.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorDetail?.hashCode() ?: 0)
        result = 31 * result + (prepareDuration?.hashCode() ?: 0)
        result = 31 * result + (prepareStatus?.hashCode() ?: 0)
        result = 31 * result + (totalDuration?.hashCode() ?: 0)
        result = 31 * result + (transferDuration?.hashCode() ?: 0)
        result = 31 * result + (transferStatus?.hashCode() ?: 0)
        result = 31 * result + (verifyDuration?.hashCode() ?: 0)
        result = 31 * result + (verifyStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskExecutionResultDetail

        // Compares the nine fields in declaration order and returns false at the first mismatch;
        // boxed Long values are compared by value through ==.
        if (errorCode != other.errorCode) return false
        if (errorDetail != other.errorDetail) return false
        if (prepareDuration != other.prepareDuration) return false
        if (prepareStatus != other.prepareStatus) return false
        if (totalDuration != other.totalDuration) return false
        if (transferDuration != other.transferDuration) return false
        if (transferStatus != other.transferStatus) return false
        if (verifyDuration != other.verifyDuration) return false
        if (verifyStatus != other.verifyStatus) return false

        return true
    }

    /**
     * Starts from all nine current values, so a block that sets only verifyStatus, say, keeps
     * every other field.
     */
    public fun copy(block: Builder.() -> Unit = {}): TaskExecutionResultDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorDetail: String? = null
        public var prepareDuration: Long? = null
        public var prepareStatus: PhaseStatus? = null
        public var totalDuration: Long? = null
        public var transferDuration: Long? = null
        public var transferStatus: PhaseStatus? = null
        public var verifyDuration: Long? = null
        public var verifyStatus: PhaseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskExecutionResultDetail) : this() {
            this.errorCode = x.errorCode
            this.errorDetail = x.errorDetail
            this.prepareDuration = x.prepareDuration
            this.prepareStatus = x.prepareStatus
            this.totalDuration = x.totalDuration
            this.transferDuration = x.transferDuration
            this.transferStatus = x.transferStatus
            this.verifyDuration = x.verifyDuration
            this.verifyStatus = x.verifyStatus
        }

        @PublishedApi
        internal fun build(): TaskExecutionResultDetail = TaskExecutionResultDetail(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
