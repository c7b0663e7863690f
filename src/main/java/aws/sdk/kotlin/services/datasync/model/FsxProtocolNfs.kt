/*
 * Wraps one optional NfsMountOptions value. The companion invoke, copy and the mountOptions block
 * function all go through a Builder. Its build() hands the builder to the private constructor,
 * which takes the field as it is.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FsxProtocolNfs private constructor(builder: Builder) {
    public val mountOptions: NfsMountOptions? = builder.mountOptions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FsxProtocolNfs = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FsxProtocolNfs(")
        append("mountOptions=$mountOptions")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just the mount options' hash, or 0 when the field is
        // absent.
        var result = mountOptions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FsxProtocolNfs

        if (mountOptions != other.mountOptions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FsxProtocolNfs = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mountOptions: NfsMountOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FsxProtocolNfs) : this() {
            this.mountOptions = x.mountOptions
        }

        @PublishedApi
        internal fun build(): FsxProtocolNfs = FsxProtocolNfs(this)

        // Builds a new NfsMountOptions from the block and overwrites any previous value instead of
        // editing it.
        public fun mountOptions(block: NfsMountOptions.Builder.() -> Unit) {
            this.mountOptions = NfsMountOptions.Builder().apply(block).build()
        }

        // There is no required field, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
