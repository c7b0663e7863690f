/*
 * Holds the result of a single-state test call as an immutable value with six optional fields:
 * cause, error, nextState and output strings, a nested InspectionData, and a TestExecutionStatus.
 * The nested Builder is filled by the companion invoke or by copy and turned into an instance by
 * build. It also has an inspectionData helper that builds the nested object from a block. Equality
 * and hashing span all six fields.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestStateResponse private constructor(builder: Builder) {
    public val cause: String? = builder.cause
    public val error: String? = builder.error
    public val inspectionData: InspectionData? = builder.inspectionData
    public val nextState: String? = builder.nextState
    public val output: String? = builder.output
    /**
     * Holds a TestExecutionStatus; an SdkUnknown status compares by its raw string.
     */
    public val status: TestExecutionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestStateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestStateResponse(")
        append("cause=$cause,")
        append("error=$error,")
        append("inspectionData=$inspectionData,")
        append("nextState=$nextState,")
        append("output=$output,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the six fields in declaration order as 31 * result + hash, with 0 for null. With
        // only cause set and hashing to 1, the result is 31 to the fifth power, 28629151.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (inspectionData?.hashCode() ?: 0)
        result = 31 * result + (nextState?.hashCode() ?: 0)
        result = 31 * result + (output?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestStateResponse

        if (cause != other.cause) return false
        if (error != other.error) return false
        if (inspectionData != other.inspectionData) return false
        if (nextState != other.nextState) return false
        if (output != other.output) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TestStateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: String? = null
        public var error: String? = null
        public var inspectionData: InspectionData? = null
        public var nextState: String? = null
        public var output: String? = null
        public var status: TestExecutionStatus? = null

        @PublishedApi
        internal constructor()

        // Copies the inspectionData and status references as they are, so a copy shares those
        // objects with its source.
        @PublishedApi
        internal constructor(x: TestStateResponse) : this() {
            this.cause = x.cause
            this.error = x.error
            this.inspectionData = x.inspectionData
            this.nextState = x.nextState
            this.output = x.output
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): TestStateResponse = TestStateResponse(this)

        // Builds a new InspectionData from an empty builder on each call, replacing rather than
        // merging any earlier value.
        public fun inspectionData(block: InspectionData.Builder.() -> Unit) {
            this.inspectionData = InspectionData.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
