/*
 * Carries the two optional values returned when a grant is created, its id and token, as an
 * immutable value. Instances come from invoke or copy, each of which runs a block on a Builder and
 * then calls build. equals, hashCode and toString cover both fields in order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGrantResponse private constructor(builder: Builder) {
    public val grantId: String? = builder.grantId
    public val grantToken: String? = builder.grantToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateGrantResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGrantResponse(")
        append("grantId=$grantId,")
        append("grantToken=$grantToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = grantId?.hashCode() ?: 0
        // For example, an id hash of 5 and a null token give 31*5 + 0 = 155, and with both fields
        // null the hash is 0.
        result = 31 * result + (grantToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGrantResponse

        if (grantId != other.grantId) return false
        if (grantToken != other.grantToken) return false

        return true
    }

    /**
     * The block can replace one field while the other keeps its value from this response.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateGrantResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grantId: String? = null
        public var grantToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateGrantResponse) : this() {
            this.grantId = x.grantId
            this.grantToken = x.grantToken
        }

        @PublishedApi
        internal fun build(): CreateGrantResponse = CreateGrantResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
