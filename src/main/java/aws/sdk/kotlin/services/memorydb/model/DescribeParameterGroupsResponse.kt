/*
 * Holds an immutable pair: an optional token string and an optional list of ParameterGroup values.
 * It can be created only through the nested Builder. Callers fill a Builder inside a lambda passed
 * to the companion invoke or to copy. build then hands that builder to the private constructor,
 * which reads each field once. Equality, hashing and the string form all cover both fields in the
 * same order.
 */
package aws.sdk.kotlin.services.memorydb.model

public class DescribeParameterGroupsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val parameterGroups: List<aws.sdk.kotlin.services.memorydb.model.ParameterGroup>? = builder.parameterGroups

    public override fun toString(): kotlin.String = buildString {
        append("DescribeParameterGroupsResponse(")
        append("nextToken=$nextToken,")
        append("parameterGroups=$parameterGroups")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null field hashes to 0, so an instance with both fields null yields 31 * 0 + 0 = 0.
        var result = nextToken.hashCode()
        result = 31 * result + (parameterGroups.hashCode())
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeParameterGroupsResponse

        if (nextToken != other.nextToken) return false
        if (parameterGroups != other.parameterGroups) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeParameterGroupsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var parameterGroups: List<aws.sdk.kotlin.services.memorydb.model.ParameterGroup>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeParameterGroupsResponse) : this() {
            // The list reference is copied, not its elements, so an instance made by copy shares
            // the same list object with its source.
            this.nextToken = x.nextToken
            this.parameterGroups = x.parameterGroups
        }

        @PublishedApi
        internal fun build(): DescribeParameterGroupsResponse = DescribeParameterGroupsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeParameterGroupsResponse = Builder().apply(block).build()
    }
}
