/*
 * Holds an immutable value of four required fields, where category is an ActionCategory and owner,
 * provider and version are plain strings, assembled through the nested Builder. The companion
 * invoke applies a DSL block to an empty Builder, and copy applies one to a Builder preloaded from
 * an existing instance; both finish with build, which calls the private constructor. That
 * constructor rejects any null field with IllegalArgumentException, unless correctErrors has
 * filled the gaps with placeholders first.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about an action type.
 *
 * @param category A category defines what kind of action can be taken in the stage, and constrains the provider type for the action.
 */
public class ActionTypeIdentifier private constructor(builder: Builder) {
    /**
     * Each requireNotNull runs in declaration order, so only the first missing field is reported
     * even when several are unset.
     */
    public val category: ActionCategory = requireNotNull(builder.category) { "A non-null value must be provided for category" }
    public val owner: kotlin.String = requireNotNull(builder.owner) { "A non-null value must be provided for owner" }
    public val provider: kotlin.String = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }
    public val version: kotlin.String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    public override fun toString(): String = buildString {
        append("ActionTypeIdentifier(")
        append("category=$category,")
        append("owner=$owner,")
        append("provider=$provider,")
        append("version=$version")
        append(")")
    }

    /**
     * Starts from the category hash and, for each later field, multiplies by 31 before adding;
     * equal instances therefore produce equal hashes.
     */
    public override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + (owner.hashCode())
        result = 31 * result + (provider.hashCode())
        result = 31 * result + (version.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of any other class, or null, is unequal here before any field is compared.
        if (javaClass != other?.javaClass) return false

        other as ActionTypeIdentifier

        if (category != other.category) return false
        if (owner != other.owner) return false
        if (provider != other.provider) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Called without a block, this gives a distinct instance that compares equal to the receiver.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ActionTypeIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var category: aws.sdk.kotlin.services.codepipeline.model.ActionCategory? = null

        public var owner: kotlin.String? = null

        public var provider: kotlin.String? = null

        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ActionTypeIdentifier) : this() {
            this.category = x.category
            this.owner = x.owner
            this.provider = x.provider
            this.version = x.version
        }
        @PublishedApi
        internal fun build(): ActionTypeIdentifier = ActionTypeIdentifier(this)

        // Only null fields get placeholders, so values already set survive; this lets build
        // complete for a partially filled builder.
        internal fun correctErrors(): Builder {
            if (category == null) category = ActionCategory.SdkUnknown("no value provided")
            if (owner == null) owner = ""
            if (provider == null) provider = ""
            if (version == null) version = ""
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ActionTypeIdentifier = Builder().apply(block).build()
    }
}
