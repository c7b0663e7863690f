/*
 * Identifies a rule type by a required category and provider and an optional owner and version.
 * The private constructor enforces the required fields with requireNotNull, so build throws
 * IllegalArgumentException if either is still null. correctErrors can run first to fill
 * placeholders and let build succeed.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleTypeId private constructor(builder: Builder) {
    /**
     * Properties initialize in declaration order, so when both category and provider are missing,
     * the thrown message names category.
     */
    public val category: RuleCategory = requireNotNull(builder.category) { "A non-null value must be provided for category" }
    public val owner: RuleOwner? = builder.owner
    public val provider: String = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleTypeId = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleTypeId(")
        append("category=$category,")
        append("owner=$owner,")
        append("provider=$provider,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // category and provider are non-null here, so they hash directly; owner and version count
        // as 0 when null.
        var result = category.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + provider.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleTypeId

        if (category != other.category) return false
        if (owner != other.owner) return false
        if (provider != other.provider) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RuleTypeId = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var category: RuleCategory? = null
        public var owner: RuleOwner? = null
        public var provider: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        // Puts the already-checked non-null category and provider back into the nullable builder
        // fields, so a copy keeps them set.
        @PublishedApi
        internal constructor(x: RuleTypeId) : this() {
            this.category = x.category
            this.owner = x.owner
            this.provider = x.provider
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): RuleTypeId = RuleTypeId(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing category with SdkUnknown("no value provided") and a missing
            // provider with an empty string, so requireNotNull passes. Values that are already set
            // stay as they are.
            if (category == null) category = RuleCategory.SdkUnknown("no value provided")
            if (provider == null) provider = ""
            return this
        }
    }
}
