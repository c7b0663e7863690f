/*
 * Carries optional NFS and SMB settings for an update. For SMB it uses FsxUpdateProtocolSmb, whose
 * fields are all optional, where FsxProtocol uses FsxProtocolSmb. Both fields may be null, and
 * build() never throws for this type itself. Instances come from the companion invoke or from
 * copy.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FsxUpdateProtocol private constructor(builder: Builder) {
    public val nfs: FsxProtocolNfs? = builder.nfs
    public val smb: FsxUpdateProtocolSmb? = builder.smb

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FsxUpdateProtocol = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FsxUpdateProtocol(")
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

        other as FsxUpdateProtocol

        if (nfs != other.nfs) return false
        if (smb != other.smb) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FsxUpdateProtocol = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nfs: FsxProtocolNfs? = null
        public var smb: FsxUpdateProtocolSmb? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FsxUpdateProtocol) : this() {
            this.nfs = x.nfs
            this.smb = x.smb
        }

        @PublishedApi
        internal fun build(): FsxUpdateProtocol = FsxUpdateProtocol(this)

        // Reuses the same FsxProtocolNfs type as FsxProtocol. The block builds a new value that
        // replaces any earlier one.
        public fun nfs(block: FsxProtocolNfs.Builder.() -> Unit) {
            this.nfs = FsxProtocolNfs.Builder().apply(block).build()
        }

        // Unlike FsxProtocol.smb, this nested build cannot fail on a missing password or user,
        // since both are optional in FsxUpdateProtocolSmb.
        public fun smb(block: FsxUpdateProtocolSmb.Builder.() -> Unit) {
            this.smb = FsxUpdateProtocolSmb.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
