/*
 * Holds an immutable request value with an optional result limit, a token string and a parameter
 * group name. It can be created only through the nested Builder. The companion invoke starts from
 * an empty builder, while copy starts from one seeded with the current values. Both run the
 * caller's lambda before build passes the builder to the private constructor. No field is checked
 * or defaulted here, so any of them may be null.
 */
package aws.sdk.kotlin.services.memorydb.model

public class DescribeParametersRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val parameterGroupName: kotlin.String? = builder.parameterGroupName

    public override fun toString(): kotlin.String = buildString {
        append("DescribeParametersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("parameterGroupName=$parameterGroupName")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 and adds the next field's hash; with maxResults = 5 and the
        // others null, the result is (5 * 31 + 0) * 31 + 0 = 4805.
        var result = maxResults.hashCode()
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (parameterGroupName.hashCode())
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeParametersRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (parameterGroupName != other.parameterGroupName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeParametersRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var parameterGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeParametersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.parameterGroupName = x.parameterGroupName
        }

        @PublishedApi
        internal fun build(): DescribeParametersRequest = DescribeParametersRequest(this)

        // Returns the same builder unchanged; no field is filled in or altered.
        internal fun correctErrors(): Builder = apply {}
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeParametersRequest = Builder().apply(block).build()
    }
}
