/*
 * Holds one page of multi-Region parameters and the token for the following page, as an immutable
 * value. The private constructor copies the two builder fields. Instances come from the companion
 * invoke block, or from copy, which seeds a Builder with the current values before applying
 * changes.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeMultiRegionParametersResponse private constructor(builder: Builder) {
    public val multiRegionParameters: List<MultiRegionParameter>? = builder.multiRegionParameters
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeMultiRegionParametersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMultiRegionParametersResponse(")
        append("multiRegionParameters=$multiRegionParameters,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is 31 * listHash + tokenHash, with 0 used for a null field. The list hash
        // depends on element order.
        var result = multiRegionParameters?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMultiRegionParametersResponse

        // Lists are compared element by element in order, so the same parameters in a different
        // order make two responses unequal.
        if (multiRegionParameters != other.multiRegionParameters) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeMultiRegionParametersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var multiRegionParameters: List<MultiRegionParameter>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // The list reference is reused, not duplicated, so a copied response and its source point
        // at the same list object.
        @PublishedApi
        internal constructor(x: DescribeMultiRegionParametersResponse) : this() {
            this.multiRegionParameters = x.multiRegionParameters
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeMultiRegionParametersResponse = DescribeMultiRegionParametersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
