/*
 * Immutable result value with optional arn, name and resourcePolicy, built through the nested
 * Builder; the three fields pass from Builder to constructor, back via copy, and through toString,
 * hashCode and equals in the same order.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetResourcePolicyResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    /**
     * Held as a plain String; nothing here parses or validates it, and toString prints it in full.
     */
    public val resourcePolicy: String? = builder.resourcePolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetResourcePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetResourcePolicyResponse(")
        append("arn=$arn,")
        append("name=$name,")
        append("resourcePolicy=$resourcePolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // With arn hash 1, name hash 2 and resourcePolicy hash 3, the result goes 1, then 31*1+2 =
        // 33, then 31*33+3 = 1026.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourcePolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality short-circuits at the first differing field.
        if (other == null || this::class != other::class) return false

        other as GetResourcePolicyResponse

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (resourcePolicy != other.resourcePolicy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetResourcePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var resourcePolicy: String? = null

        @PublishedApi
        internal constructor()

        // Copies all three fields so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: GetResourcePolicyResponse) : this() {
            this.arn = x.arn
            this.name = x.name
            this.resourcePolicy = x.resourcePolicy
        }

        @PublishedApi
        internal fun build(): GetResourcePolicyResponse = GetResourcePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
