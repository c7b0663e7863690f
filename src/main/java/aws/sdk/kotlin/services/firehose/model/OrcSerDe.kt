/*
 * Immutable set of ten optional ORC serializer settings, filled through the Builder DSL and frozen
 * when build hands the builder to the private constructor. The two enumeration-typed fields hold
 * OrcCompression and OrcFormatVersion values, which are compared and hashed through their own
 * value semantics. equals, hashCode and toString all walk the same fields in declaration order,
 * and copy goes through Builder(this) so that a block can change selected fields while the rest
 * are kept.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrcSerDe private constructor(builder: Builder) {
    public val blockSizeBytes: Int? = builder.blockSizeBytes
    /**
     * The list is stored by reference and is shared with any copy made from this instance.
     */
    public val bloomFilterColumns: List<String>? = builder.bloomFilterColumns
    public val bloomFilterFalsePositiveProbability: Double? = builder.bloomFilterFalsePositiveProbability
    /**
     * Holds an OrcCompression, which fromValue always creates as SdkUnknown, so equality comes
     * down to the wrapped string.
     */
    public val compression: OrcCompression? = builder.compression
    public val dictionaryKeyThreshold: Double? = builder.dictionaryKeyThreshold
    public val enablePadding: Boolean? = builder.enablePadding
    public val formatVersion: OrcFormatVersion? = builder.formatVersion
    public val paddingTolerance: Double? = builder.paddingTolerance
    public val rowIndexStride: Int? = builder.rowIndexStride
    public val stripeSizeBytes: Int? = builder.stripeSizeBytes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrcSerDe = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrcSerDe(")
        append("blockSizeBytes=$blockSizeBytes,")
        append("bloomFilterColumns=$bloomFilterColumns,")
        append("bloomFilterFalsePositiveProbability=$bloomFilterFalsePositiveProbability,")
        append("compression=$compression,")
        append("dictionaryKeyThreshold=$dictionaryKeyThreshold,")
        append("enablePadding=$enablePadding,")
        append("formatVersion=$formatVersion,")
        append("paddingTolerance=$paddingTolerance,")
        append("rowIndexStride=$rowIndexStride,")
        append("stripeSizeBytes=$stripeSizeBytes")
        append(")")
    }

    override fun hashCode(): Int {
        // Int fields serve as their own hash. For example, only rowIndexStride=5 set gives 5 after
        // that step and 31*5 = 155 after stripeSizeBytes. Multiplying many non-null fields can
        // overflow Int, which wraps around silently without affecting consistency.
        var result = blockSizeBytes ?: 0
        result = 31 * result + (bloomFilterColumns?.hashCode() ?: 0)
        result = 31 * result + (bloomFilterFalsePositiveProbability?.hashCode() ?: 0)
        result = 31 * result + (compression?.hashCode() ?: 0)
        result = 31 * result + (dictionaryKeyThreshold?.hashCode() ?: 0)
        result = 31 * result + (enablePadding?.hashCode() ?: 0)
        result = 31 * result + (formatVersion?.hashCode() ?: 0)
        result = 31 * result + (paddingTolerance?.hashCode() ?: 0)
        result = 31 * result + (rowIndexStride ?: 0)
        result = 31 * result + (stripeSizeBytes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrcSerDe

        // The checks run in declaration order and return at the first field that differs.
        if (blockSizeBytes != other.blockSizeBytes) return false
        if (bloomFilterColumns != other.bloomFilterColumns) return false
        if (bloomFilterFalsePositiveProbability != other.bloomFilterFalsePositiveProbability) return false
        if (compression != other.compression) return false
        if (dictionaryKeyThreshold != other.dictionaryKeyThreshold) return false
        if (enablePadding != other.enablePadding) return false
        if (formatVersion != other.formatVersion) return false
        if (paddingTolerance != other.paddingTolerance) return false
        if (rowIndexStride != other.rowIndexStride) return false
        if (stripeSizeBytes != other.stripeSizeBytes) return false

        return true
    }

    /**
     * The default empty block produces an equal copy; passing a block changes only the fields it
     * assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): OrcSerDe = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var blockSizeBytes: Int? = null
        public var bloomFilterColumns: List<String>? = null
        public var bloomFilterFalsePositiveProbability: Double? = null
        public var compression: OrcCompression? = null
        public var dictionaryKeyThreshold: Double? = null
        public var enablePadding: Boolean? = null
        public var formatVersion: OrcFormatVersion? = null
        public var paddingTolerance: Double? = null
        public var rowIndexStride: Int? = null
        public var stripeSizeBytes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrcSerDe) : this() {
            this.blockSizeBytes = x.blockSizeBytes
            this.bloomFilterColumns = x.bloomFilterColumns
            this.bloomFilterFalsePositiveProbability = x.bloomFilterFalsePositiveProbability
            this.compression = x.compression
            this.dictionaryKeyThreshold = x.dictionaryKeyThreshold
            this.enablePadding = x.enablePadding
            this.formatVersion = x.formatVersion
            this.paddingTolerance = x.paddingTolerance
            this.rowIndexStride = x.rowIndexStride
            this.stripeSizeBytes = x.stripeSizeBytes
        }

        @PublishedApi
        internal fun build(): OrcSerDe = OrcSerDe(this)

        // Returns the builder unchanged because every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
