/*
 * Holds one nullable deliveryChannelName, passed from a Builder into a private constructor.
 * Callers build it with the companion invoke and make variants with copy. No value is required, so
 * building never throws because a name is missing.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDeliveryChannelRequest private constructor(builder: Builder) {
    public val deliveryChannelName: String? = builder.deliveryChannelName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDeliveryChannelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDeliveryChannelRequest(")
        append("deliveryChannelName=$deliveryChannelName")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the String hash of the name, or 0 when the name is unset.
        var result = deliveryChannelName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDeliveryChannelRequest

        // Two requests match when their names match, and two unset names also match.
        if (deliveryChannelName != other.deliveryChannelName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteDeliveryChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryChannelName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDeliveryChannelRequest) : this() {
            this.deliveryChannelName = x.deliveryChannelName
        }

        @PublishedApi
        internal fun build(): DeleteDeliveryChannelRequest = DeleteDeliveryChannelRequest(this)

        internal fun correctErrors(): Builder {
            // No default is filled in, so a null name stays null.
            return this
        }
    }
}
