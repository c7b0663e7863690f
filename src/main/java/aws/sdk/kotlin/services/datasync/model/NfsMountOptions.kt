/*
 * Holds an optional NFS version in an immutable object assembled through its Builder, via the
 * companion invoke or copy.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NfsMountOptions private constructor(builder: Builder) {
    public val version: NfsVersion? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NfsMountOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NfsMountOptions(")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash equals the version's hash, or 0 when no version was set.
        // An SdkUnknown version hashes by its string, as a data class does.
        var result = version?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NfsMountOptions

        if (version != other.version) return false

        return true
    }

    /**
     * Calling copy { version = null } yields options whose version is null, because the block runs
     * after the fields are copied.
     */
    public fun copy(block: Builder.() -> Unit = {}): NfsMountOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var version: NfsVersion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NfsMountOptions) : this() {
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): NfsMountOptions = NfsMountOptions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
