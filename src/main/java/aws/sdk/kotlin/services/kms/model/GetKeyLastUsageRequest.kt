/*
 * Wraps the single key identifier of a last-usage lookup as an immutable value made through the
 * nested Builder. Equality and hashing rest only on keyId, so two requests naming the same key
 * compare equal.
 */
package aws.sdk.kotlin.services.kms.model

public class GetKeyLastUsageRequest private constructor(builder: Builder) {
    public val keyId: kotlin.String? = builder.keyId

    override fun toString(): String = buildString {
        append("GetKeyLastUsageRequest(")
        append("keyId=$keyId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null keyId hashes to 0 through Kotlin's nullable hashCode rather than throwing.
        var result = keyId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetKeyLastUsageRequest

        if (keyId != other.keyId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetKeyLastUsageRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Builds in one step. If keyId is left unset, the request's keyId is null, since build
         * checks nothing.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetKeyLastUsageRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var keyId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetKeyLastUsageRequest) : this() {
            this.keyId = x.keyId
        }

        @PublishedApi
        internal fun build(): GetKeyLastUsageRequest = GetKeyLastUsageRequest(this)

        /**
         * Returns the same builder unchanged; no field is defaulted or altered here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
