/*
 * Holds the last status, the time it changed, and the last error code and message as an immutable
 * value. Values flow from a Builder into the private constructor through build, which is reached
 * by invoke or copy. equals, hashCode and toString use the four properties in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ConfigStreamDeliveryInfo private constructor(builder: Builder) {
    public val lastErrorCode: String? = builder.lastErrorCode
    public val lastErrorMessage: String? = builder.lastErrorMessage
    public val lastStatus: DeliveryStatus? = builder.lastStatus
    /**
     * Uses the runtime's Instant type, so equals and hashCode rely on Instant's own equals and
     * hashCode for this property.
     */
    public val lastStatusChangeTime: Instant? = builder.lastStatusChangeTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigStreamDeliveryInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigStreamDeliveryInfo(")
        append("lastErrorCode=$lastErrorCode,")
        append("lastErrorMessage=$lastErrorMessage,")
        append("lastStatus=$lastStatus,")
        append("lastStatusChangeTime=$lastStatusChangeTime")
        append(")")
    }

    /**
     * Example: with only lastStatus set, hash s, the first two steps give 0, the third gives s,
     * and the last gives 31 * s.
     */
    override fun hashCode(): Int {
        var result = lastErrorCode?.hashCode() ?: 0
        result = 31 * result + (lastErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastStatus?.hashCode() ?: 0)
        result = 31 * result + (lastStatusChangeTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigStreamDeliveryInfo

        if (lastErrorCode != other.lastErrorCode) return false
        if (lastErrorMessage != other.lastErrorMessage) return false
        if (lastStatus != other.lastStatus) return false
        if (lastStatusChangeTime != other.lastStatusChangeTime) return false

        return true
    }

    /**
     * Useful for changing one field: for example, copy { lastErrorCode = null } clears the code
     * but keeps the message.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigStreamDeliveryInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastErrorCode: String? = null
        public var lastErrorMessage: String? = null
        public var lastStatus: DeliveryStatus? = null
        public var lastStatusChangeTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigStreamDeliveryInfo) : this() {
            this.lastErrorCode = x.lastErrorCode
            this.lastErrorMessage = x.lastErrorMessage
            this.lastStatus = x.lastStatus
            this.lastStatusChangeTime = x.lastStatusChangeTime
        }

        @PublishedApi
        internal fun build(): ConfigStreamDeliveryInfo = ConfigStreamDeliveryInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
