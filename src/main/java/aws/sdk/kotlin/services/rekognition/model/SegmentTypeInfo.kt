/*
 * Pairs a model version string with a SegmentType in an immutable value built only through its
 * Builder. invoke starts from an empty Builder, and copy starts from one seeded with the current
 * fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SegmentTypeInfo private constructor(builder: Builder) {
    public val modelVersion: String? = builder.modelVersion
    public val type: SegmentType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentTypeInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SegmentTypeInfo(")
        append("modelVersion=$modelVersion,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = modelVersion?.hashCode() ?: 0
        // For an SdkUnknown type the hash comes from the data class, so equal strings give equal
        // hashes.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentTypeInfo

        if (modelVersion != other.modelVersion) return false
        // Uses SegmentType equality, so two SdkUnknown values holding the same string count as the
        // same type.
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SegmentTypeInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var modelVersion: String? = null
        public var type: SegmentType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SegmentTypeInfo) : this() {
            this.modelVersion = x.modelVersion
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): SegmentTypeInfo = SegmentTypeInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
