/*
 * Immutable result of fourteen optional fields: strings, two Instants, a status value and three
 * nested objects. The Builder exposes every field as a nullable var and adds three block-taking
 * helpers that construct the nested objects in place, so callers can configure them without naming
 * those Builders. invoke and copy both finish through build() and the private constructor, which
 * takes each reference without checks. equals and hashCode traverse the fourteen fields in
 * declaration order, deferring to each nested type's own equality.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StartSyncExecutionResponse private constructor(builder: Builder) {
    public val billingDetails: BillingDetails? = builder.billingDetails
    public val cause: String? = builder.cause
    public val error: String? = builder.error
    public val executionArn: String? = builder.executionArn
    public val input: String? = builder.input
    public val inputDetails: CloudWatchEventsExecutionDataDetails? = builder.inputDetails
    public val name: String? = builder.name
    public val output: String? = builder.output
    public val outputDetails: CloudWatchEventsExecutionDataDetails? = builder.outputDetails
    public val startDate: Instant? = builder.startDate
    public val stateMachineArn: String? = builder.stateMachineArn
    public val status: SyncExecutionStatus? = builder.status
    public val stopDate: Instant? = builder.stopDate
    public val traceHeader: String? = builder.traceHeader

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSyncExecutionResponse = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order, the same order hashCode and equals use, with nested
     * objects rendered by their own toString.
     */
    override fun toString(): String = buildString {
        append("StartSyncExecutionResponse(")
        append("billingDetails=$billingDetails,")
        append("cause=$cause,")
        append("error=$error,")
        append("executionArn=$executionArn,")
        append("input=$input,")
        append("inputDetails=$inputDetails,")
        append("name=$name,")
        append("output=$output,")
        append("outputDetails=$outputDetails,")
        append("startDate=$startDate,")
        append("stateMachineArn=$stateMachineArn,")
        append("status=$status,")
        append("stopDate=$stopDate,")
        append("traceHeader=$traceHeader")
        append(")")
    }

    override fun hashCode(): Int {
        // Same 31-based fold over fourteen fields, null as 0; with only error "a" set, 97 is
        // multiplied by 31 eleven more times and wraps past the Int range, which Int arithmetic
        // does silently.
        var result = billingDetails?.hashCode() ?: 0
        result = 31 * result + (cause?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (executionArn?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (inputDetails?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (output?.hashCode() ?: 0)
        result = 31 * result + (outputDetails?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (stateMachineArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopDate?.hashCode() ?: 0)
        result = 31 * result + (traceHeader?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match first, so no subclass or unrelated type is treated as equal and the
        // cast after it cannot fail.
        if (other == null || this::class != other::class) return false

        other as StartSyncExecutionResponse

        if (billingDetails != other.billingDetails) return false
        if (cause != other.cause) return false
        if (error != other.error) return false
        if (executionArn != other.executionArn) return false
        if (input != other.input) return false
        if (inputDetails != other.inputDetails) return false
        if (name != other.name) return false
        if (output != other.output) return false
        if (outputDetails != other.outputDetails) return false
        if (startDate != other.startDate) return false
        if (stateMachineArn != other.stateMachineArn) return false
        if (status != other.status) return false
        if (stopDate != other.stopDate) return false
        if (traceHeader != other.traceHeader) return false

        return true
    }

    /**
     * Loads all fourteen current values into a new Builder before running the block, so a block
     * that only sets status keeps every other field, including the nested objects, which are
     * shared by reference rather than rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartSyncExecutionResponse = Builder(this).apply(block).build()

    /**
     * Mutable counterpart with one nullable var per field; all start null and build() accepts any
     * combination.
     */
    @SdkDsl
    public class Builder {
        public var billingDetails: BillingDetails? = null
        public var cause: String? = null
        public var error: String? = null
        public var executionArn: String? = null
        public var input: String? = null
        public var inputDetails: CloudWatchEventsExecutionDataDetails? = null
        public var name: String? = null
        public var output: String? = null
        public var outputDetails: CloudWatchEventsExecutionDataDetails? = null
        public var startDate: Instant? = null
        public var stateMachineArn: String? = null
        public var status: SyncExecutionStatus? = null
        public var stopDate: Instant? = null
        public var traceHeader: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSyncExecutionResponse) : this() {
            this.billingDetails = x.billingDetails
            this.cause = x.cause
            this.error = x.error
            this.executionArn = x.executionArn
            this.input = x.input
            this.inputDetails = x.inputDetails
            this.name = x.name
            this.output = x.output
            this.outputDetails = x.outputDetails
            this.startDate = x.startDate
            this.stateMachineArn = x.stateMachineArn
            this.status = x.status
            this.stopDate = x.stopDate
            this.traceHeader = x.traceHeader
        }

        @PublishedApi
        internal fun build(): StartSyncExecutionResponse = StartSyncExecutionResponse(this)

        // Replaces billingDetails with an object built from a brand-new BillingDetails.Builder, so
        // any previous billingDetails is discarded rather than merged; fields the block leaves
        // unset take that Builder's starting values.
        public fun billingDetails(block: BillingDetails.Builder.() -> Unit) {
            this.billingDetails = BillingDetails.Builder().apply(block).build()
        }

        // Same pattern for inputDetails: a new CloudWatchEventsExecutionDataDetails.Builder each
        // call, so calling it twice keeps only the second result.
        public fun inputDetails(block: CloudWatchEventsExecutionDataDetails.Builder.() -> Unit) {
            this.inputDetails = CloudWatchEventsExecutionDataDetails.Builder().apply(block).build()
        }

        // Builds outputDetails independently of inputDetails even though both share a type;
        // configuring one never changes the other.
        public fun outputDetails(block: CloudWatchEventsExecutionDataDetails.Builder.() -> Unit) {
            this.outputDetails = CloudWatchEventsExecutionDataDetails.Builder().apply(block).build()
        }

        // No field has a default to restore here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
