/*
 * Wraps the connector returned by a lookup as an immutable value built from a mutable Builder. The
 * companion invoke and copy both run a block on a builder and call build(), which hands the
 * builder to the private constructor. Equality and hashing depend only on the connector, and a
 * null connector hashes to 0.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetConnectorResponse private constructor(builder: Builder) {
    public val connector: Connector? = builder.connector

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetConnectorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConnectorResponse(")
        append("connector=$connector")
        append(")")
    }

    override fun hashCode(): Int {
        var result = connector?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConnectorResponse

        if (connector != other.connector) return false

        return true
    }

    /**
     * Starts from this response's connector, so an empty block yields an equal but separate
     * response.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetConnectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connector: Connector? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetConnectorResponse) : this() {
            this.connector = x.connector
        }

        @PublishedApi
        internal fun build(): GetConnectorResponse = GetConnectorResponse(this)

        // A new connector is built from the block on each call and overwrites the field.
        public fun connector(block: Connector.Builder.() -> Unit) {
            this.connector = Connector.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
