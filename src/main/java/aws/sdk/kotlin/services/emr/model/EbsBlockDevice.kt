/*
 * Holds one optional device string, set through a Builder lambda. Equality, hashing and printing
 * use only that string.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EbsBlockDevice private constructor(builder: Builder) {
    public val device: String? = builder.device

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsBlockDevice = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EbsBlockDevice(")
        // An unset device prints as "EbsBlockDevice(device=null)".
        append("device=$device")
        append(")")
    }

    override fun hashCode(): Int {
        // Null yields 0; otherwise the string's hash is used.
        var result = device?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EbsBlockDevice

        if (device != other.device) return false

        return true
    }

    /**
     * Starts from this device. Setting device to null in the block clears it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EbsBlockDevice = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var device: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EbsBlockDevice) : this() {
            // Carries the current device into the new builder.
            this.device = x.device
        }

        @PublishedApi
        internal fun build(): EbsBlockDevice = EbsBlockDevice(this)

        // Returns the builder as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
