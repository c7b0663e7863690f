/*
 * Holds the single optional rule name for a custom rule policy request. A mutable Builder collects
 * it, and build() passes the builder to the private constructor, which reads the name once.
 * Equality and hashing follow the name alone: a null name hashes to 0, and two null names compare
 * equal.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCustomRulePolicyRequest private constructor(builder: Builder) {
    public val configRuleName: String? = builder.configRuleName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCustomRulePolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCustomRulePolicyRequest(")
        append("configRuleName=$configRuleName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRuleName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCustomRulePolicyRequest

        if (configRuleName != other.configRuleName) return false

        return true
    }

    /**
     * Keeps the current name unless the block sets a new one. Setting it to null in the block
     * clears it.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetCustomRulePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCustomRulePolicyRequest) : this() {
            this.configRuleName = x.configRuleName
        }

        @PublishedApi
        internal fun build(): GetCustomRulePolicyRequest = GetCustomRulePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
