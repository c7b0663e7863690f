/*
 * Holds two optional strings, aliasName and targetKeyId, as an immutable value assembled by a DSL
 * builder through the companion invoke or copy. Nothing is validated, so either field may be null
 * after build, since correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAliasRequest private constructor(builder: Builder) {
    public val aliasName: String? = builder.aliasName
    public val targetKeyId: String? = builder.targetKeyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAliasRequest(")
        append("aliasName=$aliasName,")
        append("targetKeyId=$targetKeyId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aliasName?.hashCode() ?: 0
        // Example: with aliasName null and targetKeyId "a", the result is 0, then 31*0 + 97 = 97,
        // because "a".hashCode() is 97.
        result = 31 * result + (targetKeyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAliasRequest

        if (aliasName != other.aliasName) return false
        if (targetKeyId != other.targetKeyId) return false

        return true
    }

    /**
     * The block runs on a builder already holding both current values, so setting only targetKeyId
     * keeps the existing aliasName.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aliasName: String? = null
        public var targetKeyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAliasRequest) : this() {
            this.aliasName = x.aliasName
            this.targetKeyId = x.targetKeyId
        }

        @PublishedApi
        internal fun build(): UpdateAliasRequest = UpdateAliasRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
