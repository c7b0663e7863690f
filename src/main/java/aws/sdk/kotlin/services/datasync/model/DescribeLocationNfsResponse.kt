/*
 * Immutable result describing a location with five nullable fields: a creation Instant, ARN and
 * URI strings, an NfsMountOptions and an OnPremConfig. It is built only through Builder, empty via
 * the companion invoke or seeded via copy. equals, hashCode, toString and the seeding constructor
 * all cover the same five fields in one order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeLocationNfsResponse private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val locationArn: String? = builder.locationArn
    public val locationUri: String? = builder.locationUri
    public val mountOptions: NfsMountOptions? = builder.mountOptions
    public val onPremConfig: OnPremConfig? = builder.onPremConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLocationNfsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLocationNfsResponse(")
        append("creationTime=$creationTime,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri,")
        append("mountOptions=$mountOptions,")
        append("onPremConfig=$onPremConfig")
        append(")")
    }

    /**
     * Uses multiplier 31 and 0 for null. Only onPremConfig set with hash h gives h, while only
     * creationTime set with hash h gives h·31⁴ = h·923521, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        result = 31 * result + (mountOptions?.hashCode() ?: 0)
        result = 31 * result + (onPremConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other class is unequal, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeLocationNfsResponse

        if (creationTime != other.creationTime) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false
        if (mountOptions != other.mountOptions) return false
        if (onPremConfig != other.onPremConfig) return false

        return true
    }

    /**
     * The new response shares the nested option objects with this one, since the seeding
     * constructor assigns references.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeLocationNfsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var locationArn: String? = null
        public var locationUri: String? = null
        public var mountOptions: NfsMountOptions? = null
        public var onPremConfig: OnPremConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationNfsResponse) : this() {
            this.creationTime = x.creationTime
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
            this.mountOptions = x.mountOptions
            this.onPremConfig = x.onPremConfig
        }

        @PublishedApi
        internal fun build(): DescribeLocationNfsResponse = DescribeLocationNfsResponse(this)

        // Replaces mountOptions with an object built from an empty builder, so earlier settings
        // are dropped, not merged. onPremConfig below works the same way.
        public fun mountOptions(block: NfsMountOptions.Builder.() -> Unit) {
            this.mountOptions = NfsMountOptions.Builder().apply(block).build()
        }

        public fun onPremConfig(block: OnPremConfig.Builder.() -> Unit) {
            this.onPremConfig = OnPremConfig.Builder().apply(block).build()
        }

        // Returns the builder unchanged; build then takes all fields as set, nulls included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
