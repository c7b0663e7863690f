/*
 * Holds an immutable value of four required fields (category, owner, provider and version), built
 * through the nested Builder: the companion invoke runs a DSL block on a fresh Builder, while copy
 * seeds a Builder from an existing instance before applying changes. The private constructor reads
 * each builder field and rejects nulls, so build throws IllegalArgumentException for the first
 * missing field. Calling correctErrors before build fills unset fields with placeholders so
 * construction succeeds. equals, hashCode and toString all cover the same four fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents information about an action type.
 *
 * @param category A category defines what kind of action can be taken in the stage, and constrains the provider type for the action.
 */
public class ActionTypeId private constructor(builder: Builder) {
    /**
     * The checks run in declaration order, so if category and owner are both unset the exception
     * message names category.
     */
    public val category: ActionCategory = requireNotNull(builder.category) { "A non-null value must be provided for category" }
    public val owner: ActionOwner = requireNotNull(builder.owner) { "A non-null value must be provided for owner" }
    public val provider: kotlin.String = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }
    public val version: kotlin.String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    public override fun toString(): String = buildString {
        append("ActionTypeId(")
        append("category=$category,")
        append("owner=$owner,")
        append("provider=$provider,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds the four field hashes with a multiplier of 31, over the same fields equals compares,
     * so equal instances always hash equally.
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
        // Requires the exact same runtime class before fields are compared; a null argument fails
        // here because its javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as ActionTypeId

        if (category != other.category) return false
        if (owner != other.owner) return false
        if (provider != other.provider) return false
        if (version != other.version) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to the receiver, and any
     * field the block leaves alone keeps the receiver's value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ActionTypeId = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var category: aws.sdk.kotlin.services.codepipeline.model.ActionCategory? = null

        public var owner: aws.sdk.kotlin.services.codepipeline.model.ActionOwner? = null

        public var provider: kotlin.String? = null

        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ActionTypeId) : this() {
            this.category = x.category
            this.owner = x.owner
            this.provider = x.provider
            this.version = x.version
        }
        @PublishedApi
        internal fun build(): ActionTypeId = ActionTypeId(this)

        // Replaces only null fields and leaves set ones untouched; run before build, it keeps the
        // constructor's requireNotNull checks from throwing.
        internal fun correctErrors(): Builder {
            if (category == null) category = ActionCategory.SdkUnknown("no value provided")
            if (owner == null) owner = ActionOwner.SdkUnknown("no value provided")
            if (provider == null) provider = ""
            if (version == null) version = ""
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ActionTypeId = Builder().apply(block).build()
    }
}
