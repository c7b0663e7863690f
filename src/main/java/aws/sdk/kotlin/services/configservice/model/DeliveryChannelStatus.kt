/*
 * Reports the delivery state of a named delivery channel as an immutable value. It holds three
 * nested delivery-info objects, for history, snapshot and stream, plus the channel name. Instances
 * come from the companion invoke, which applies a DSL block to a new Builder and builds it, or
 * from copy, which first loads the Builder from an existing instance. The history and snapshot
 * slots share the ConfigExportDeliveryInfo type, while the stream slot uses
 * ConfigStreamDeliveryInfo, and each slot has a Builder function that constructs its object
 * through that type's invoke. The four fields appear in one fixed order in equals, hashCode,
 * toString and the copying constructor.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The delivery status of a delivery channel.
 */
public class DeliveryChannelStatus private constructor(builder: Builder) {
    /**
     * The status of the delivery of the configuration history.
     */
    public val configHistoryDeliveryInfo: aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo? = builder.configHistoryDeliveryInfo

    /**
     * The status of the delivery of the configuration snapshot.
     */
    public val configSnapshotDeliveryInfo: aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo? = builder.configSnapshotDeliveryInfo

    /**
     * The status of the delivery of the configuration stream.
     */
    public val configStreamDeliveryInfo: aws.sdk.kotlin.services.configservice.model.ConfigStreamDeliveryInfo? = builder.configStreamDeliveryInfo

    /**
     * The name of the delivery channel.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Works only through the PublishedApi marking on the internal Builder constructor and
         * build; an empty block gives an instance whose four fields are all null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.configservice.model.DeliveryChannelStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeliveryChannelStatus(")
        append("configHistoryDeliveryInfo=$configHistoryDeliveryInfo,")
        append("configSnapshotDeliveryInfo=$configSnapshotDeliveryInfo,")
        append("configStreamDeliveryInfo=$configStreamDeliveryInfo,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the history info's hash, or 0 when it is null, then folds in each later
        // field as 31 * result + hash. With only the history info set, to hash g, the result is
        // 29791 * g, because three later fields each multiply by 31; with only name set, to hash
        // h, it is just h.
        var result = configHistoryDeliveryInfo?.hashCode() ?: 0
        result = 31 * result + (configSnapshotDeliveryInfo?.hashCode() ?: 0)
        result = 31 * result + (configStreamDeliveryInfo?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact runtime class match, then compares all four fields in turn; two
        // instances with every field null are equal.
        if (other == null || this::class != other::class) return false

        other as DeliveryChannelStatus

        if (configHistoryDeliveryInfo != other.configHistoryDeliveryInfo) return false
        if (configSnapshotDeliveryInfo != other.configSnapshotDeliveryInfo) return false
        if (configStreamDeliveryInfo != other.configStreamDeliveryInfo) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.configservice.model.DeliveryChannelStatus {
        // The Builder receives this instance's references, so the copy shares the same
        // delivery-info objects unless the block assigns new ones.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The status of the delivery of the configuration history.
         */
        public var configHistoryDeliveryInfo: aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo? = null

        /**
         * The status of the delivery of the configuration snapshot.
         */
        public var configSnapshotDeliveryInfo: aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo? = null

        /**
         * The status of the delivery of the configuration stream.
         */
        public var configStreamDeliveryInfo: aws.sdk.kotlin.services.configservice.model.ConfigStreamDeliveryInfo? = null

        /**
         * The name of the delivery channel.
         */
        public var name: kotlin.String? = null

        /**
         * Builder for [aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo] instance
         */
        public fun configHistoryDeliveryInfo(block: aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo.Builder.() -> kotlin.Unit) {
            // Builds a new ConfigExportDeliveryInfo from the block and overwrites only the history
            // slot; the snapshot slot is never touched, even though it has the same type.
            this.configHistoryDeliveryInfo = aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo.invoke(block)
        }

        /**
         * Builder for [aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo] instance
         */
        public fun configSnapshotDeliveryInfo(block: aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo.Builder.() -> kotlin.Unit) {
            // Follows the same pattern for the snapshot slot: an earlier value is replaced, not
            // merged.
            this.configSnapshotDeliveryInfo = aws.sdk.kotlin.services.configservice.model.ConfigExportDeliveryInfo.invoke(block)
        }

        /**
         * Builder for [aws.sdk.kotlin.services.configservice.model.ConfigStreamDeliveryInfo] instance
         */
        public fun configStreamDeliveryInfo(block: aws.sdk.kotlin.services.configservice.model.ConfigStreamDeliveryInfo.Builder.() -> kotlin.Unit) {
            // Fills the stream slot with a ConfigStreamDeliveryInfo built from the block,
            // replacing any previous one.
            this.configStreamDeliveryInfo = aws.sdk.kotlin.services.configservice.model.ConfigStreamDeliveryInfo.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.configservice.model.DeliveryChannelStatus) : this() {
            this.configHistoryDeliveryInfo = x.configHistoryDeliveryInfo
            this.configSnapshotDeliveryInfo = x.configSnapshotDeliveryInfo
            this.configStreamDeliveryInfo = x.configStreamDeliveryInfo
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.configservice.model.DeliveryChannelStatus = DeliveryChannelStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
