/*
 * Holds the inputs for auth scheme resolution, an operation name and optional endpoint parameters,
 * as an immutable value built through a DSL-style Builder. The companion invoke runs a block on a
 * fresh Builder and build() checks it. toBuilder and copy send an instance back through the
 * Builder, so a changed copy gets the same check.
 */
package aws.sdk.kotlin.services.eventbridge.auth

import aws.sdk.kotlin.services.eventbridge.endpoints.EventBridgeEndpointParameters

public class EventBridgeAuthSchemeParameters private constructor(builder: Builder) {
    /**
     * The resolved endpoint parameters for the operation, if any.
     */
    public val endpointParameters: EventBridgeEndpointParameters? = builder.endpointParameters

    /**
     * The name of the operation being invoked.
     */
    public val operationName: String = requireNotNull(builder.operationName) { "operationName is a required auth scheme parameter" }

    public fun toBuilder(): Builder = Builder().also {
        it.endpointParameters = endpointParameters
        it.operationName = operationName
    }

    override fun toString(): String = buildString {
        append("EventBridgeAuthSchemeParameters(")
        append("endpointParameters=$endpointParameters,")
        append("operationName=$operationName")
        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventBridgeAuthSchemeParameters) return false

        if (endpointParameters != other.endpointParameters) return false
        if (operationName != other.operationName) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier combination, matching the fields equals compares. A null
        // endpointParameters contributes 0, so such an instance hashes to 31 * 0 +
        // operationName.hashCode(), just the name's hash.
        var result = endpointParameters?.hashCode() ?: 0
        result = 31 * result + operationName.hashCode()
        return result
    }

    /**
     * The block edits a builder prefilled with this instance's values, so fields it leaves
     * untouched carry over unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): EventBridgeAuthSchemeParameters = toBuilder().apply(block).build()

    public class Builder {
        public var endpointParameters: EventBridgeEndpointParameters? = null
        // This must be set before build(), which otherwise fails with IllegalArgumentException
        // through requireNotNull.
        public var operationName: String? = null

        @PublishedApi
        internal fun build(): EventBridgeAuthSchemeParameters = EventBridgeAuthSchemeParameters(this)
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EventBridgeAuthSchemeParameters = Builder().apply(block).build()
    }
}
