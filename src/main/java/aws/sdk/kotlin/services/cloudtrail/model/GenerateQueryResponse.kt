/*
 * Holds three optional strings as an immutable value, filled in through a Builder and fixed when
 * build runs. invoke starts from an empty Builder, while copy starts from this object's three
 * values, so a block only has to name the fields it changes. equals, hashCode and toString all use
 * the field order eventDataStoreOwnerAccountId, queryAlias, queryStatement.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateQueryResponse private constructor(builder: Builder) {
    public val eventDataStoreOwnerAccountId: String? = builder.eventDataStoreOwnerAccountId
    public val queryAlias: String? = builder.queryAlias
    public val queryStatement: String? = builder.queryStatement

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerateQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GenerateQueryResponse(")
        append("eventDataStoreOwnerAccountId=$eventDataStoreOwnerAccountId,")
        append("queryAlias=$queryAlias,")
        append("queryStatement=$queryStatement")
        append(")")
    }

    /**
     * The first field's hash is multiplied by 31 twice, that is by 961, and the second field's
     * hash once, so order matters: swapping the values of queryAlias and queryStatement will
     * generally change the hash.
     */
    override fun hashCode(): Int {
        var result = eventDataStoreOwnerAccountId?.hashCode() ?: 0
        result = 31 * result + (queryAlias?.hashCode() ?: 0)
        result = 31 * result + (queryStatement?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateQueryResponse

        // Comparison stops at the first field that differs and returns false.
        if (eventDataStoreOwnerAccountId != other.eventDataStoreOwnerAccountId) return false
        if (queryAlias != other.queryAlias) return false
        if (queryStatement != other.queryStatement) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GenerateQueryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventDataStoreOwnerAccountId: String? = null
        public var queryAlias: String? = null
        public var queryStatement: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateQueryResponse) : this() {
            this.eventDataStoreOwnerAccountId = x.eventDataStoreOwnerAccountId
            this.queryAlias = x.queryAlias
            this.queryStatement = x.queryStatement
        }

        @PublishedApi
        internal fun build(): GenerateQueryResponse = GenerateQueryResponse(this)

        // Leaves the Builder as it is and returns it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
