/*
 * Immutable set of six optional Parquet serializer settings, filled through the Builder DSL and
 * frozen by build. Two fields hold the ParquetCompression and ParquetWriterVersion enumerations,
 * and the rest are sizes and a flag. equals, hashCode and toString cover every field in
 * declaration order, and copy loads a Builder from this instance so that a block can adjust
 * selected fields.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParquetSerDe private constructor(builder: Builder) {
    public val blockSizeBytes: Int? = builder.blockSizeBytes
    /**
     * Holds a ParquetCompression, which is always an SdkUnknown wrapper, so it compares by its
     * string.
     */
    public val compression: ParquetCompression? = builder.compression
    public val enableDictionaryCompression: Boolean? = builder.enableDictionaryCompression
    public val maxPaddingBytes: Int? = builder.maxPaddingBytes
    public val pageSizeBytes: Int? = builder.pageSizeBytes
    public val writerVersion: ParquetWriterVersion? = builder.writerVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParquetSerDe = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParquetSerDe(")
        append("blockSizeBytes=$blockSizeBytes,")
        append("compression=$compression,")
        append("enableDictionaryCompression=$enableDictionaryCompression,")
        append("maxPaddingBytes=$maxPaddingBytes,")
        append("pageSizeBytes=$pageSizeBytes,")
        append("writerVersion=$writerVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Int fields serve as their own hash. For example, only maxPaddingBytes=2 set gives 2,
        // then 62 after pageSizeBytes, then 1922 after writerVersion.
        var result = blockSizeBytes ?: 0
        result = 31 * result + (compression?.hashCode() ?: 0)
        result = 31 * result + (enableDictionaryCompression?.hashCode() ?: 0)
        result = 31 * result + (maxPaddingBytes ?: 0)
        result = 31 * result + (pageSizeBytes ?: 0)
        result = 31 * result + (writerVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParquetSerDe

        // The checks run in declaration order and stop at the first mismatch.
        if (blockSizeBytes != other.blockSizeBytes) return false
        if (compression != other.compression) return false
        if (enableDictionaryCompression != other.enableDictionaryCompression) return false
        if (maxPaddingBytes != other.maxPaddingBytes) return false
        if (pageSizeBytes != other.pageSizeBytes) return false
        if (writerVersion != other.writerVersion) return false

        return true
    }

    /**
     * The default empty block gives an equal instance; the enumeration objects are shared by
     * reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): ParquetSerDe = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var blockSizeBytes: Int? = null
        public var compression: ParquetCompression? = null
        public var enableDictionaryCompression: Boolean? = null
        public var maxPaddingBytes: Int? = null
        public var pageSizeBytes: Int? = null
        public var writerVersion: ParquetWriterVersion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParquetSerDe) : this() {
            this.blockSizeBytes = x.blockSizeBytes
            this.compression = x.compression
            this.enableDictionaryCompression = x.enableDictionaryCompression
            this.maxPaddingBytes = x.maxPaddingBytes
            this.pageSizeBytes = x.pageSizeBytes
            this.writerVersion = x.writerVersion
        }

        @PublishedApi
        internal fun build(): ParquetSerDe = ParquetSerDe(this)

        // Returns the builder unchanged because every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
