/*
 * Carries the single optional action type returned by a get-action-type call, as an immutable
 * value assembled through its Builder. The Builder can take the nested value directly or build it
 * in place with a lambda. Equality, hashing and text form depend only on that one field.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetActionTypeResponse private constructor(builder: Builder) {
    public val actionType: ActionTypeDeclaration? = builder.actionType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetActionTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetActionTypeResponse(")
        append("actionType=$actionType")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is just that field's hash, or 0 when it is null.
        var result = actionType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetActionTypeResponse

        if (actionType != other.actionType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetActionTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionType: ActionTypeDeclaration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetActionTypeResponse) : this() {
            this.actionType = x.actionType
        }

        @PublishedApi
        internal fun build(): GetActionTypeResponse = GetActionTypeResponse(this)

        // Builds the nested value from a fresh nested Builder, so calling this twice replaces the
        // first value rather than merging into it.
        public fun actionType(block: ActionTypeDeclaration.Builder.() -> Unit) {
            this.actionType = ActionTypeDeclaration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
