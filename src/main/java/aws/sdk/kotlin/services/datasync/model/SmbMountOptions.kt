/*
 * Holds one optional SMB version choice as an immutable value, created through a Builder by the
 * companion invoke or by copy.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SmbMountOptions private constructor(builder: Builder) {
    public val version: SmbVersion? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SmbMountOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SmbMountOptions(")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the version's hash, or 0 with no version; equals compares that same field.
        var result = version?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SmbMountOptions

        if (version != other.version) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): SmbMountOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var version: SmbVersion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SmbMountOptions) : this() {
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): SmbMountOptions = SmbMountOptions(this)

        // version may stay null, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
