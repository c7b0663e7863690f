/*
 * Immutable summary linking a calculation execution ID and description to an optional nested
 * CalculationStatus, all set through Builder. The Builder offers a status DSL that builds the
 * nested status in place. equals and hashCode therefore reach into CalculationStatus's own
 * field-by-field equality and hash.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CalculationSummary private constructor(builder: Builder) {
    public val calculationExecutionId: String? = builder.calculationExecutionId
    public val description: String? = builder.description
    public val status: CalculationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CalculationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CalculationSummary(")
        append("calculationExecutionId=$calculationExecutionId,")
        append("description=$description,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = calculationExecutionId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // Uses CalculationStatus.hashCode, so the summary's hash depends on all four status fields
        // as well.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CalculationSummary

        if (calculationExecutionId != other.calculationExecutionId) return false
        if (description != other.description) return false
        // Delegates to CalculationStatus.equals, which compares the two statuses field by field.
        if (status != other.status) return false

        return true
    }

    /**
     * The new summary keeps the same status object unless the block assigns or builds another.
     */
    public fun copy(block: Builder.() -> Unit = {}): CalculationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var calculationExecutionId: String? = null
        public var description: String? = null
        public var status: CalculationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CalculationSummary) : this() {
            this.calculationExecutionId = x.calculationExecutionId
            this.description = x.description
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): CalculationSummary = CalculationSummary(this)

        // Builds a CalculationStatus from a fresh, all-null Builder and replaces any status set
        // earlier. Fields the block does not set end up null, and nothing is merged with the old
        // status.
        public fun status(block: CalculationStatus.Builder.() -> Unit) {
            this.status = CalculationStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
