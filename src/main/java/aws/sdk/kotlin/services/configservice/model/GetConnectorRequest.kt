/*
 * Carries one optional arn for a connector lookup, held in an immutable class built from its
 * mutable Builder, with toString, equals and hashCode over that single field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConnectorRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    override fun toString(): String = buildString {
        append("GetConnectorRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null arn hashes to 0, so any two requests without an arn share the hash and are also
        // equal.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConnectorRequest

        if (arn != other.arn) return false

        return true
    }

    /**
     * For example, copy { arn = value } yields a request that differs from this one only in arn.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetConnectorRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetConnectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetConnectorRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): GetConnectorRequest = GetConnectorRequest(this)

        /**
         * With a single optional field there is nothing to correct.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
