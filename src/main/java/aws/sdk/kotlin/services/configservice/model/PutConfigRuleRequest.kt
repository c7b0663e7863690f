/*
 * Pairs a nullable ConfigRule with an optional tag list as an immutable value made through the
 * nested Builder. The rule can be assigned directly or built in place with a block. equals,
 * hashCode and toString each cover both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutConfigRuleRequest private constructor(builder: Builder) {
    public val configRule: ConfigRule? = builder.configRule
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutConfigRuleRequest(")
        append("configRule=$configRule,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with configRule null and tags null the result is 0. With only tags set it is 31
        // * 0 + tags.hashCode(), which is the tag hash alone.
        var result = configRule?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutConfigRuleRequest

        if (configRule != other.configRule) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutConfigRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRule: ConfigRule? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutConfigRuleRequest) : this() {
            this.configRule = x.configRule
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutConfigRuleRequest = PutConfigRuleRequest(this)

        // Replaces any earlier configRule with one built from a new builder, so nothing from a
        // prior value carries over.
        public fun configRule(block: ConfigRule.Builder.() -> Unit) {
            this.configRule = ConfigRule.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
