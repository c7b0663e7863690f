/*
 * Holds an immutable request of five optional values, two of them nested objects: NfsMountOptions
 * and OnPremConfig. invoke and copy hand a Builder to the caller's block, and build() reads the
 * builder's fields into read-only properties. equals and hashCode use all five fields in
 * declaration order, and nested objects are compared through their own equals and hashCode.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationNfsRequest private constructor(builder: Builder) {
    public val locationArn: String? = builder.locationArn
    public val mountOptions: NfsMountOptions? = builder.mountOptions
    public val onPremConfig: OnPremConfig? = builder.onPremConfig
    public val serverHostname: String? = builder.serverHostname
    public val subdirectory: String? = builder.subdirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationNfsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationNfsRequest(")
        append("locationArn=$locationArn,")
        append("mountOptions=$mountOptions,")
        append("onPremConfig=$onPremConfig,")
        append("serverHostname=$serverHostname,")
        append("subdirectory=$subdirectory")
        append(")")
    }

    /**
     * Combines five field hashes with multiplier 31, and a null counts as 0. For example, if only
     * serverHostname is set, with hash s, the result is ((0 * 31 + 0) * 31 + 0) * 31 + s, then
     * times 31 plus 0, which is 31s.
     */
    override fun hashCode(): Int {
        var result = locationArn?.hashCode() ?: 0
        result = 31 * result + (mountOptions?.hashCode() ?: 0)
        result = 31 * result + (onPremConfig?.hashCode() ?: 0)
        result = 31 * result + (serverHostname?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        return result
    }

    /**
     * The nested mountOptions and onPremConfig are compared with their own equals, so the result
     * is only as deep as those types make it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationNfsRequest

        if (locationArn != other.locationArn) return false
        if (mountOptions != other.mountOptions) return false
        if (onPremConfig != other.onPremConfig) return false
        if (serverHostname != other.serverHostname) return false
        if (subdirectory != other.subdirectory) return false

        return true
    }

    /**
     * The block runs on a builder already holding this instance's five values, so fields it does
     * not touch pass through unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationNfsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var locationArn: String? = null
        public var mountOptions: NfsMountOptions? = null
        public var onPremConfig: OnPremConfig? = null
        public var serverHostname: String? = null
        public var subdirectory: String? = null

        @PublishedApi
        internal constructor()

        // Assigns every field by reference, so nested objects are shared between the source and
        // the new builder.
        @PublishedApi
        internal constructor(x: UpdateLocationNfsRequest) : this() {
            this.locationArn = x.locationArn
            this.mountOptions = x.mountOptions
            this.onPremConfig = x.onPremConfig
            this.serverHostname = x.serverHostname
            this.subdirectory = x.subdirectory
        }

        @PublishedApi
        internal fun build(): UpdateLocationNfsRequest = UpdateLocationNfsRequest(this)

        // Builds a fresh NfsMountOptions from the block and replaces any earlier mountOptions.
        // Settings from an earlier call are not kept.
        public fun mountOptions(block: NfsMountOptions.Builder.() -> Unit) {
            this.mountOptions = NfsMountOptions.Builder().apply(block).build()
        }

        // Replaces onPremConfig with a newly built OnPremConfig, the same way mountOptions does.
        public fun onPremConfig(block: OnPremConfig.Builder.() -> Unit) {
            this.onPremConfig = OnPremConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
