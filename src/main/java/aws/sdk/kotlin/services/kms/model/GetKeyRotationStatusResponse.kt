/*
 * Holds a key's rotation status: whether rotation is on, the next and on-demand rotation instants,
 * and the period in days. A Builder collects the nullable fields, and build() hands it to the
 * private constructor, which copies them into vals. invoke and copy both follow this path, and
 * equals, hashCode and toString cover the five fields in order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetKeyRotationStatusResponse private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val keyRotationEnabled: Boolean? = builder.keyRotationEnabled
    public val nextRotationDate: Instant? = builder.nextRotationDate
    public val onDemandRotationStartDate: Instant? = builder.onDemandRotationStartDate
    public val rotationPeriodInDays: Int? = builder.rotationPeriodInDays

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetKeyRotationStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetKeyRotationStatusResponse(")
        append("keyId=$keyId,")
        append("keyRotationEnabled=$keyRotationEnabled,")
        append("nextRotationDate=$nextRotationDate,")
        append("onDemandRotationStartDate=$onDemandRotationStartDate,")
        append("rotationPeriodInDays=$rotationPeriodInDays")
        append(")")
    }

    /**
     * rotationPeriodInDays adds its Int value directly. With only keyRotationEnabled = true and
     * rotationPeriodInDays = 365 set, the steps give 0, 1231, 38161 and 1182991, then
     * 31*1182991+365 = 36673086.
     */
    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (keyRotationEnabled?.hashCode() ?: 0)
        result = 31 * result + (nextRotationDate?.hashCode() ?: 0)
        result = 31 * result + (onDemandRotationStartDate?.hashCode() ?: 0)
        result = 31 * result + (rotationPeriodInDays ?: 0)
        return result
    }

    /**
     * A null keyRotationEnabled does not equal false, and a null period does not equal 0, because
     * each field is compared as a nullable value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetKeyRotationStatusResponse

        if (keyId != other.keyId) return false
        if (keyRotationEnabled != other.keyRotationEnabled) return false
        if (nextRotationDate != other.nextRotationDate) return false
        if (onDemandRotationStartDate != other.onDemandRotationStartDate) return false
        if (rotationPeriodInDays != other.rotationPeriodInDays) return false

        return true
    }

    /**
     * Keeps every current value and lets the block change some of them; for example, copy {
     * keyRotationEnabled = false } alters only that flag.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetKeyRotationStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var keyRotationEnabled: Boolean? = null
        public var nextRotationDate: Instant? = null
        public var onDemandRotationStartDate: Instant? = null
        public var rotationPeriodInDays: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetKeyRotationStatusResponse) : this() {
            this.keyId = x.keyId
            this.keyRotationEnabled = x.keyRotationEnabled
            this.nextRotationDate = x.nextRotationDate
            this.onDemandRotationStartDate = x.onDemandRotationStartDate
            this.rotationPeriodInDays = x.rotationPeriodInDays
        }

        @PublishedApi
        internal fun build(): GetKeyRotationStatusResponse = GetKeyRotationStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
