/*
 * Holds the immutable inputs for creating an FSx for OpenZFS location. Every property is read once
 * from a Builder. The companion invoke fills a fresh Builder from a block, and copy fills one
 * seeded from an existing request. Both then call build, which hands the Builder to the private
 * constructor. equals, hashCode and toString all cover the same five nullable fields, and a field
 * never set stays null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationFsxOpenZfsRequest private constructor(builder: Builder) {
    public val fsxFilesystemArn: String? = builder.fsxFilesystemArn
    public val protocol: FsxProtocol? = builder.protocol
    public val securityGroupArns: List<String>? = builder.securityGroupArns
    public val subdirectory: String? = builder.subdirectory
    public val tags: List<TagListEntry>? = builder.tags

    public companion object {
        /**
         * Builder's constructors and build are internal but marked PublishedApi, which lets this
         * public inline function call them once it is inlined into caller code.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLocationFsxOpenZfsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateLocationFsxOpenZfsRequest(")
        append("fsxFilesystemArn=$fsxFilesystemArn,")
        append("protocol=$protocol,")
        append("securityGroupArns=$securityGroupArns,")
        append("subdirectory=$subdirectory,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds field hashes with multiply-by-31, a null counting as 0; with only protocol set and
        // hashing to 7, result runs 0, 7, 217, 6727, 208537.
        var result = fsxFilesystemArn?.hashCode() ?: 0
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (securityGroupArns?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the exact same runtime class, and the lists then compare element by element
        // through List equality, so order matters.
        if (other == null || this::class != other::class) return false

        other as CreateLocationFsxOpenZfsRequest

        if (fsxFilesystemArn != other.fsxFilesystemArn) return false
        if (protocol != other.protocol) return false
        if (securityGroupArns != other.securityGroupArns) return false
        if (subdirectory != other.subdirectory) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The seeded Builder takes this request's references, so the lists are shared with the
     * original unless the block assigns new ones.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateLocationFsxOpenZfsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fsxFilesystemArn: String? = null
        public var protocol: FsxProtocol? = null
        public var securityGroupArns: List<String>? = null
        public var subdirectory: String? = null
        public var tags: List<TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateLocationFsxOpenZfsRequest) : this() {
            this.fsxFilesystemArn = x.fsxFilesystemArn
            this.protocol = x.protocol
            this.securityGroupArns = x.securityGroupArns
            this.subdirectory = x.subdirectory
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateLocationFsxOpenZfsRequest = CreateLocationFsxOpenZfsRequest(this)

        // Replaces protocol with a value built from the block alone, so a protocol set earlier is
        // discarded, not merged.
        public fun protocol(block: FsxProtocol.Builder.() -> Unit) {
            this.protocol = FsxProtocol.Builder().apply(block).build()
        }

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
