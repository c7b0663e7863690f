/*
 * Immutable description of the context a quota applies in: the level at which it can be adjusted,
 * a context identifier, a scope and a scope type string. It is built through a nested Builder by
 * the companion invoke or by copy, which first loads all four current fields. Equality and hashing
 * cover all four, so two values naming the same context but different adjustable levels are
 * unequal.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QuotaContextInfo private constructor(builder: Builder) {
    public val adjustableAtLevel: AdjustableAtLevelEnum? = builder.adjustableAtLevel
    public val contextId: String? = builder.contextId
    public val contextScope: QuotaContextScope? = builder.contextScope
    public val contextScopeType: String? = builder.contextScopeType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): QuotaContextInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QuotaContextInfo(")
        append("adjustableAtLevel=$adjustableAtLevel,")
        append("contextId=$contextId,")
        append("contextScope=$contextScope,")
        append("contextScopeType=$contextScopeType")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four fields in declaration order with the multiplier 31. If only
        // contextScopeType is set, the three steps before it all give 0, so the result equals that
        // string's hash.
        var result = adjustableAtLevel?.hashCode() ?: 0
        result = 31 * result + (contextId?.hashCode() ?: 0)
        result = 31 * result + (contextScope?.hashCode() ?: 0)
        result = 31 * result + (contextScopeType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QuotaContextInfo

        if (adjustableAtLevel != other.adjustableAtLevel) return false
        if (contextId != other.contextId) return false
        if (contextScope != other.contextScope) return false
        if (contextScopeType != other.contextScopeType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QuotaContextInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var adjustableAtLevel: AdjustableAtLevelEnum? = null
        public var contextId: String? = null
        public var contextScope: QuotaContextScope? = null
        public var contextScopeType: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field, enum-typed values and strings alike, so copy changes only what its
        // block assigns.
        @PublishedApi
        internal constructor(x: QuotaContextInfo) : this() {
            this.adjustableAtLevel = x.adjustableAtLevel
            this.contextId = x.contextId
            this.contextScope = x.contextScope
            this.contextScopeType = x.contextScopeType
        }

        @PublishedApi
        internal fun build(): QuotaContextInfo = QuotaContextInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
