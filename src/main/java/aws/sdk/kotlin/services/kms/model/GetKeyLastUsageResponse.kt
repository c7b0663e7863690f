/*
 * Holds a key's usage-tracking result: the creation and tracking-start instants, the key id and a
 * nested usage record. Values pass from a Builder through build() into vals. The nested record can
 * be set directly or built with its own builder block. equals, hashCode and toString walk the four
 * fields in order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetKeyLastUsageResponse private constructor(builder: Builder) {
    public val keyCreationDate: Instant? = builder.keyCreationDate
    public val keyId: String? = builder.keyId
    public val keyLastUsage: KeyLastUsageData? = builder.keyLastUsage
    public val trackingStartDate: Instant? = builder.trackingStartDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetKeyLastUsageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetKeyLastUsageResponse(")
        append("keyCreationDate=$keyCreationDate,")
        append("keyId=$keyId,")
        append("keyLastUsage=$keyLastUsage,")
        append("trackingStartDate=$trackingStartDate")
        append(")")
    }

    /**
     * Delegates to each field's own hashCode, so the nested record and the instants must keep
     * hashCode consistent with their equals for this result to stay consistent with equals here.
     */
    override fun hashCode(): Int {
        var result = keyCreationDate?.hashCode() ?: 0
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyLastUsage?.hashCode() ?: 0)
        result = 31 * result + (trackingStartDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality rests on == for every field, including the nested usage record, so that record's
     * own equals decides whether two responses match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetKeyLastUsageResponse

        if (keyCreationDate != other.keyCreationDate) return false
        if (keyId != other.keyId) return false
        if (keyLastUsage != other.keyLastUsage) return false
        if (trackingStartDate != other.trackingStartDate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetKeyLastUsageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyCreationDate: Instant? = null
        public var keyId: String? = null
        public var keyLastUsage: KeyLastUsageData? = null
        public var trackingStartDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetKeyLastUsageResponse) : this() {
            this.keyCreationDate = x.keyCreationDate
            this.keyId = x.keyId
            this.keyLastUsage = x.keyLastUsage
            this.trackingStartDate = x.trackingStartDate
        }

        @PublishedApi
        internal fun build(): GetKeyLastUsageResponse = GetKeyLastUsageResponse(this)

        // Replaces keyLastUsage with a record built from a new KeyLastUsageData builder; a record
        // set earlier is discarded rather than edited.
        public fun keyLastUsage(block: KeyLastUsageData.Builder.() -> Unit) {
            this.keyLastUsage = KeyLastUsageData.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
