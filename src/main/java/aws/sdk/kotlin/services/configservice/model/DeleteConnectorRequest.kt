/*
 * Wraps one optional arn string, built by applying a caller's lambda to a Builder. Any arn value,
 * including null, is accepted, because neither build nor correctErrors checks it. equals, hashCode
 * and toString use only arn.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConnectorRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteConnectorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConnectorRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null arn hashes to 0, the same as every other instance without an arn.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConnectorRequest

        if (arn != other.arn) return false

        return true
    }

    /**
     * A block that sets arn gives a new request and leaves the original unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteConnectorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteConnectorRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): DeleteConnectorRequest = DeleteConnectorRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
