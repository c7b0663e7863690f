/*
 * Carries one optional hsmId string in an immutable response that is built and copied through a
 * Builder. Equality and hashing depend on that string alone.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteHsmResponse private constructor(builder: Builder) {
    public val hsmId: String? = builder.hsmId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteHsmResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteHsmResponse(")
        append("hsmId=$hsmId")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the string's hash, or 0 when hsmId is null.
        var result = hsmId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing this::class means only another DeleteHsmResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as DeleteHsmResponse

        if (hsmId != other.hsmId) return false

        return true
    }

    /**
     * An empty block gives an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteHsmResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hsmId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteHsmResponse) : this() {
            this.hsmId = x.hsmId
        }

        @PublishedApi
        internal fun build(): DeleteHsmResponse = DeleteHsmResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
