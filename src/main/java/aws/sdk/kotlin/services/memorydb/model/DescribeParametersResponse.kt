/*
 * Holds an immutable response value carrying an optional token string and an optional list of
 * Parameter values. It can be created only through the nested Builder. Construction runs the
 * caller's lambda on a Builder, either empty via the companion invoke or seeded with the current
 * values via copy. build then passes that builder to the private constructor. toString, hashCode
 * and equals each use both fields.
 */
package aws.sdk.kotlin.services.memorydb.model

public class DescribeParametersResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val parameters: List<aws.sdk.kotlin.services.memorydb.model.Parameter>? = builder.parameters

    public override fun toString(): kotlin.String = buildString {
        append("DescribeParametersResponse(")
        append("nextToken=$nextToken,")
        append("parameters=$parameters")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = nextToken.hashCode()
        result = 31 * result + (parameters.hashCode())
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeParametersResponse

        if (nextToken != other.nextToken) return false
        // List == compares elements in order, so distinct lists with equal Parameter items still
        // match.
        if (parameters != other.parameters) return false

        return true
    }

    /**
     * With the default empty lambda, copy() returns a new instance equal to this one that holds
     * the same list reference.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeParametersResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var parameters: List<aws.sdk.kotlin.services.memorydb.model.Parameter>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeParametersResponse) : this() {
            this.nextToken = x.nextToken
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): DescribeParametersResponse = DescribeParametersResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeParametersResponse = Builder().apply(block).build()
    }
}
