/*
 * Carries an optional status plus an optional error code and error detail string, as an immutable
 * value built through a Builder. The constructor accepts any mix of nulls, so a status may be
 * present without error text, or the other way round.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportResult private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorDetail: String? = builder.errorDetail
    public val status: PhaseStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReportResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportResult(")
        append("errorCode=$errorCode,")
        append("errorDetail=$errorDetail,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds errorCode, errorDetail and status in that order with factor 31, counting null as
        // 0; equals compares the same three fields, so equal instances hash alike.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorDetail?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportResult

        if (errorCode != other.errorCode) return false
        if (errorDetail != other.errorDetail) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builder(this) takes all three values, block may replace any of them, and build returns a new
     * instance, leaving this one unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ReportResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorDetail: String? = null
        public var status: PhaseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportResult) : this() {
            this.errorCode = x.errorCode
            this.errorDetail = x.errorDetail
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ReportResult = ReportResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
