/*
 * Holds optional NFS and SMB protocol settings side by side. Both may be null or both may be set,
 * because build() checks neither. The builder's nfs and smb block functions build the nested
 * object in place. The companion invoke and copy finish through build().
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FsxProtocol private constructor(builder: Builder) {
    public val nfs: FsxProtocolNfs? = builder.nfs
    public val smb: FsxProtocolSmb? = builder.smb

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FsxProtocol = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FsxProtocol(")
        append("nfs=$nfs,")
        append("smb=$smb")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nfs?.hashCode() ?: 0
        result = 31 * result + (smb?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FsxProtocol

        if (nfs != other.nfs) return false
        if (smb != other.smb) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FsxProtocol = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nfs: FsxProtocolNfs? = null
        public var smb: FsxProtocolSmb? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FsxProtocol) : this() {
            this.nfs = x.nfs
            this.smb = x.smb
        }

        @PublishedApi
        internal fun build(): FsxProtocol = FsxProtocol(this)

        // Creates a fresh FsxProtocolNfs from the block and replaces any earlier nfs value. The
        // fields of an earlier value are not merged in.
        public fun nfs(block: FsxProtocolNfs.Builder.() -> Unit) {
            this.nfs = FsxProtocolNfs.Builder().apply(block).build()
        }

        // Works like nfs and builds a new FsxProtocolSmb. Its required password and user must be
        // set inside the block, or its build() throws.
        public fun smb(block: FsxProtocolSmb.Builder.() -> Unit) {
            this.smb = FsxProtocolSmb.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
