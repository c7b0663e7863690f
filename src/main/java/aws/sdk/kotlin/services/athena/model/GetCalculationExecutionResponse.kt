/*
 * An immutable response value with seven optional fields, three of which are nested model objects:
 * result, statistics and status. The Builder is the only way in. invoke starts from an empty
 * builder and copy from one seeded with this instance's fields, and both run the caller's lambda
 * before build. equals and hashCode cover all seven fields in declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCalculationExecutionResponse private constructor(builder: Builder) {
    public val calculationExecutionId: String? = builder.calculationExecutionId
    public val description: String? = builder.description
    public val result: CalculationResult? = builder.result
    public val sessionId: String? = builder.sessionId
    public val statistics: CalculationStatistics? = builder.statistics
    public val status: CalculationStatus? = builder.status
    public val workingDirectory: String? = builder.workingDirectory

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCalculationExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCalculationExecutionResponse(")
        append("calculationExecutionId=$calculationExecutionId,")
        append("description=$description,")
        append("result=$result,")
        append("sessionId=$sessionId,")
        append("statistics=$statistics,")
        append("status=$status,")
        append("workingDirectory=$workingDirectory")
        append(")")
    }

    override fun hashCode(): Int {
        var result = calculationExecutionId?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. For
        // example, with only description = "a" set, the value is 97 × 31^5 = 2777027647, which
        // wraps silently past the Int range to -1517939649.
        result = 31 * result + (description?.hashCode() ?: 0)
        // this.result is needed because the local var result shadows the property; a plain result
        // here would hash the running Int instead of the CalculationResult.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (workingDirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCalculationExecutionResponse

        if (calculationExecutionId != other.calculationExecutionId) return false
        if (description != other.description) return false
        // Here result means the property, since equals has no local of that name; nested values
        // are compared with their own equals.
        if (result != other.result) return false
        if (sessionId != other.sessionId) return false
        if (statistics != other.statistics) return false
        if (status != other.status) return false
        if (workingDirectory != other.workingDirectory) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetCalculationExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var calculationExecutionId: String? = null
        public var description: String? = null
        public var result: CalculationResult? = null
        public var sessionId: String? = null
        public var statistics: CalculationStatistics? = null
        public var status: CalculationStatus? = null
        public var workingDirectory: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCalculationExecutionResponse) : this() {
            // Copies references only: the new builder shares this instance's CalculationResult,
            // CalculationStatistics and CalculationStatus objects rather than cloning them.
            this.calculationExecutionId = x.calculationExecutionId
            this.description = x.description
            this.result = x.result
            this.sessionId = x.sessionId
            this.statistics = x.statistics
            this.status = x.status
            this.workingDirectory = x.workingDirectory
        }

        @PublishedApi
        internal fun build(): GetCalculationExecutionResponse = GetCalculationExecutionResponse(this)

        // Builds a new CalculationResult from an empty builder and replaces the field, so any
        // earlier value is discarded rather than merged; whichever runs last, this helper or a
        // direct assignment, wins.
        public fun result(block: CalculationResult.Builder.() -> Unit) {
            this.result = CalculationResult.Builder().apply(block).build()
        }

        public fun statistics(block: CalculationStatistics.Builder.() -> Unit) {
            this.statistics = CalculationStatistics.Builder().apply(block).build()
        }

        public fun status(block: CalculationStatus.Builder.() -> Unit) {
            this.status = CalculationStatus.Builder().apply(block).build()
        }

        // Returns the builder unchanged; no field is checked or defaulted, so build can produce an
        // instance with every field null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
