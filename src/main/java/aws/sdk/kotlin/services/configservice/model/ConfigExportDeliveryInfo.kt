/*
 * Records the state of a delivery as an immutable value: three optional Instant timestamps, an
 * error code and message, and an optional DeliveryStatus. It is built only through the nested
 * Builder, via the companion invoke or via copy, which first loads the current values into a
 * builder. equals, hashCode and toString treat all six fields in the same order. None of them
 * checks that the timestamps are in order or that the error fields match the status.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ConfigExportDeliveryInfo private constructor(builder: Builder) {
    public val lastAttemptTime: Instant? = builder.lastAttemptTime
    public val lastErrorCode: String? = builder.lastErrorCode
    public val lastErrorMessage: String? = builder.lastErrorMessage
    public val lastStatus: DeliveryStatus? = builder.lastStatus
    public val lastSuccessfulTime: Instant? = builder.lastSuccessfulTime
    /**
     * Independent of lastAttemptTime and lastSuccessfulTime, and no relation among the three times
     * is enforced.
     */
    public val nextDeliveryTime: Instant? = builder.nextDeliveryTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigExportDeliveryInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigExportDeliveryInfo(")
        append("lastAttemptTime=$lastAttemptTime,")
        append("lastErrorCode=$lastErrorCode,")
        append("lastErrorMessage=$lastErrorMessage,")
        append("lastStatus=$lastStatus,")
        append("lastSuccessfulTime=$lastSuccessfulTime,")
        append("nextDeliveryTime=$nextDeliveryTime")
        append(")")
    }

    /**
     * Example: with every field null the result stays 0 through all six steps, so an instance from
     * an empty block hashes to 0.
     */
    override fun hashCode(): Int {
        var result = lastAttemptTime?.hashCode() ?: 0
        result = 31 * result + (lastErrorCode?.hashCode() ?: 0)
        result = 31 * result + (lastErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastStatus?.hashCode() ?: 0)
        result = 31 * result + (lastSuccessfulTime?.hashCode() ?: 0)
        result = 31 * result + (nextDeliveryTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field, checked in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigExportDeliveryInfo

        if (lastAttemptTime != other.lastAttemptTime) return false
        if (lastErrorCode != other.lastErrorCode) return false
        if (lastErrorMessage != other.lastErrorMessage) return false
        if (lastStatus != other.lastStatus) return false
        if (lastSuccessfulTime != other.lastSuccessfulTime) return false
        if (nextDeliveryTime != other.nextDeliveryTime) return false

        return true
    }

    /**
     * Fields the block leaves alone keep their current values.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigExportDeliveryInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastAttemptTime: Instant? = null
        public var lastErrorCode: String? = null
        public var lastErrorMessage: String? = null
        public var lastStatus: DeliveryStatus? = null
        public var lastSuccessfulTime: Instant? = null
        public var nextDeliveryTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Reads every field from the source instance; each property here also has to appear in
        // equals, hashCode and toString.
        @PublishedApi
        internal constructor(x: ConfigExportDeliveryInfo) : this() {
            this.lastAttemptTime = x.lastAttemptTime
            this.lastErrorCode = x.lastErrorCode
            this.lastErrorMessage = x.lastErrorMessage
            this.lastStatus = x.lastStatus
            this.lastSuccessfulTime = x.lastSuccessfulTime
            this.nextDeliveryTime = x.nextDeliveryTime
        }

        @PublishedApi
        internal fun build(): ConfigExportDeliveryInfo = ConfigExportDeliveryInfo(this)

        // Nothing to default, so this builder is returned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
