/*
 * Immutable snapshot of eighteen optional values: twelve strings, two counts, one percentage and
 * three nested objects. It is built through the nested Builder. The companion invoke applies a
 * configuration block to an empty builder, and copy applies it to a builder pre-filled from this
 * instance; both then call build, which reads each builder field once into a val. Builder helpers
 * construct the nested request, response and error-detail objects in place. equals, hashCode and
 * toString each walk all eighteen fields in the same declared order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each builder field at creation time, so later changes to that
 * builder do not reach this object.
 */
public class InspectionData private constructor(builder: Builder) {
    public val afterArguments: String? = builder.afterArguments
    public val afterInputPath: String? = builder.afterInputPath
    public val afterItemBatcher: String? = builder.afterItemBatcher
    public val afterItemSelector: String? = builder.afterItemSelector
    public val afterItemsPath: String? = builder.afterItemsPath
    public val afterItemsPointer: String? = builder.afterItemsPointer
    public val afterParameters: String? = builder.afterParameters
    public val afterResultPath: String? = builder.afterResultPath
    public val afterResultSelector: String? = builder.afterResultSelector
    public val errorDetails: InspectionErrorDetails? = builder.errorDetails
    public val input: String? = builder.input
    public val maxConcurrency: Int? = builder.maxConcurrency
    public val request: InspectionDataRequest? = builder.request
    public val response: InspectionDataResponse? = builder.response
    public val result: String? = builder.result
    public val toleratedFailureCount: Int? = builder.toleratedFailureCount
    public val toleratedFailurePercentage: Float? = builder.toleratedFailurePercentage
    public val variables: String? = builder.variables

    public companion object {
        /**
         * Example: InspectionData { input = "{}"; maxConcurrency = 2 } leaves the other sixteen
         * fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): InspectionData = Builder().apply(block).build()
    }

    /**
     * Fields appear as name=value, separated by commas with no spaces, and unset fields print as
     * null, e.g. InspectionData(afterArguments=null,...,variables=null).
     */
    override fun toString(): String = buildString {
        append("InspectionData(")
        append("afterArguments=$afterArguments,")
        append("afterInputPath=$afterInputPath,")
        append("afterItemBatcher=$afterItemBatcher,")
        append("afterItemSelector=$afterItemSelector,")
        append("afterItemsPath=$afterItemsPath,")
        append("afterItemsPointer=$afterItemsPointer,")
        append("afterParameters=$afterParameters,")
        append("afterResultPath=$afterResultPath,")
        append("afterResultSelector=$afterResultSelector,")
        append("errorDetails=$errorDetails,")
        append("input=$input,")
        append("maxConcurrency=$maxConcurrency,")
        append("request=$request,")
        append("response=$response,")
        append("result=$result,")
        append("toleratedFailureCount=$toleratedFailureCount,")
        append("toleratedFailurePercentage=$toleratedFailurePercentage,")
        append("variables=$variables")
        append(")")
    }

    override fun hashCode(): Int {
        // Multiplier-31 fold over all eighteen fields in declaration order. A null field adds 0 at
        // its step, and the Int arithmetic wraps on overflow. Any field added to equals must also
        // be added here so that equal objects keep equal hashes.
        var result = afterArguments?.hashCode() ?: 0
        result = 31 * result + (afterInputPath?.hashCode() ?: 0)
        result = 31 * result + (afterItemBatcher?.hashCode() ?: 0)
        result = 31 * result + (afterItemSelector?.hashCode() ?: 0)
        result = 31 * result + (afterItemsPath?.hashCode() ?: 0)
        result = 31 * result + (afterItemsPointer?.hashCode() ?: 0)
        result = 31 * result + (afterParameters?.hashCode() ?: 0)
        result = 31 * result + (afterResultPath?.hashCode() ?: 0)
        result = 31 * result + (afterResultSelector?.hashCode() ?: 0)
        result = 31 * result + (errorDetails?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        // Int fields contribute their numeric value directly; for example, maxConcurrency = 3 adds
        // 3 after the multiply.
        result = 31 * result + (maxConcurrency ?: 0)
        result = 31 * result + (request?.hashCode() ?: 0)
        result = 31 * result + (response?.hashCode() ?: 0)
        // The local accumulator is also named result, so this. is needed to reach the field;
        // without it, the running total would be hashed instead.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (toleratedFailureCount ?: 0)
        result = 31 * result + (toleratedFailurePercentage?.hashCode() ?: 0)
        result = 31 * result + (variables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means only another
        // InspectionData can be equal.
        if (other == null || this::class != other::class) return false

        other as InspectionData

        // Fields are compared in declaration order and the first mismatch returns false. Nested
        // objects compare through their own equals.
        if (afterArguments != other.afterArguments) return false
        if (afterInputPath != other.afterInputPath) return false
        if (afterItemBatcher != other.afterItemBatcher) return false
        if (afterItemSelector != other.afterItemSelector) return false
        if (afterItemsPath != other.afterItemsPath) return false
        if (afterItemsPointer != other.afterItemsPointer) return false
        if (afterParameters != other.afterParameters) return false
        if (afterResultPath != other.afterResultPath) return false
        if (afterResultSelector != other.afterResultSelector) return false
        if (errorDetails != other.errorDetails) return false
        if (input != other.input) return false
        if (maxConcurrency != other.maxConcurrency) return false
        if (request != other.request) return false
        if (response != other.response) return false
        if (result != other.result) return false
        if (toleratedFailureCount != other.toleratedFailureCount) return false
        if (toleratedFailurePercentage != other.toleratedFailurePercentage) return false
        if (variables != other.variables) return false

        return true
    }

    /**
     * The builder starts from this object's values, so the block only sets what changes. The
     * nested request, response and errorDetails objects are shared by reference with the new
     * instance, not rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): InspectionData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts null, and build performs no checks, so any mix of set and
        // unset fields is accepted.
        public var afterArguments: String? = null
        public var afterInputPath: String? = null
        public var afterItemBatcher: String? = null
        public var afterItemSelector: String? = null
        public var afterItemsPath: String? = null
        public var afterItemsPointer: String? = null
        public var afterParameters: String? = null
        public var afterResultPath: String? = null
        public var afterResultSelector: String? = null
        public var errorDetails: InspectionErrorDetails? = null
        public var input: String? = null
        public var maxConcurrency: Int? = null
        public var request: InspectionDataRequest? = null
        public var response: InspectionDataResponse? = null
        public var result: String? = null
        public var toleratedFailureCount: Int? = null
        public var toleratedFailurePercentage: Float? = null
        public var variables: String? = null

        // Internal constructors mean that code outside the module reaches a builder through the
        // companion invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InspectionData) : this() {
            this.afterArguments = x.afterArguments
            this.afterInputPath = x.afterInputPath
            this.afterItemBatcher = x.afterItemBatcher
            this.afterItemSelector = x.afterItemSelector
            this.afterItemsPath = x.afterItemsPath
            this.afterItemsPointer = x.afterItemsPointer
            this.afterParameters = x.afterParameters
            this.afterResultPath = x.afterResultPath
            this.afterResultSelector = x.afterResultSelector
            this.errorDetails = x.errorDetails
            this.input = x.input
            this.maxConcurrency = x.maxConcurrency
            this.request = x.request
            this.response = x.response
            this.result = x.result
            this.toleratedFailureCount = x.toleratedFailureCount
            this.toleratedFailurePercentage = x.toleratedFailurePercentage
            this.variables = x.variables
        }

        @PublishedApi
        internal fun build(): InspectionData = InspectionData(this)

        // Builds a fresh InspectionErrorDetails from the block and replaces the field wholesale,
        // with no merge. So within copy { errorDetails { retryIndex = 1 } }, an existing
        // catchIndex becomes null.
        public fun errorDetails(block: InspectionErrorDetails.Builder.() -> Unit) {
            this.errorDetails = InspectionErrorDetails.Builder().apply(block).build()
        }

        // Same replace-not-merge rule: request { url = "u" } leaves body, headers, method and
        // protocol null, even if the old request had them.
        public fun request(block: InspectionDataRequest.Builder.() -> Unit) {
            this.request = InspectionDataRequest.Builder().apply(block).build()
        }

        // Replaces response with a newly built object, discarding every earlier response field.
        public fun response(block: InspectionDataResponse.Builder.() -> Unit) {
            this.response = InspectionDataResponse.Builder().apply(block).build()
        }

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
