/*
 * Groups an optional action, format and source for a manifest into one immutable value. The
 * Builder is filled by the companion invoke or copy block. Its source helper builds a nested
 * SourceManifestConfig from its own block, so callers can set all three in one nested DSL. equals,
 * hashCode and toString cover action, format and source in that order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManifestConfig private constructor(builder: Builder) {
    public val action: ManifestAction? = builder.action
    public val format: ManifestFormat? = builder.format
    public val source: SourceManifestConfig? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ManifestConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ManifestConfig(")
        append("action=$action,")
        append("format=$format,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (format?.hashCode() ?: 0)
        // Example: with only source set, the steps give 0, then 0, then the source's hash.
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManifestConfig

        if (action != other.action) return false
        if (format != other.format) return false
        if (source != other.source) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ManifestConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ManifestAction? = null
        public var format: ManifestFormat? = null
        public var source: SourceManifestConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManifestConfig) : this() {
            this.action = x.action
            this.format = x.format
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): ManifestConfig = ManifestConfig(this)

        // Each call builds a SourceManifestConfig from a new nested builder, not one seeded from
        // the current source. Any earlier source is replaced rather than merged.
        public fun source(block: SourceManifestConfig.Builder.() -> Unit) {
            this.source = SourceManifestConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
