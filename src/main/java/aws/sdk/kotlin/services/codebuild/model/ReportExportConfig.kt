/*
 * Immutable value holding an optional export type and an optional S3 destination, built only
 * through its nested Builder. Callers get an instance from invoke or copy, which run a
 * configuration lambda on a Builder and then call build. The private constructor reads each
 * builder field once, so later changes to that builder do not affect the built object.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportExportConfig private constructor(builder: Builder) {
    public val exportConfigType: ReportExportConfigType? = builder.exportConfigType
    public val s3Destination: S3ReportExportConfig? = builder.s3Destination

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReportExportConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportExportConfig(")
        append("exportConfigType=$exportConfigType,")
        append("s3Destination=$s3Destination")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the field hashes with the factor 31 and treats null as 0: hashes 2 and 5 give
        // 31*2+5 = 67, and both null gives 0.
        var result = exportConfigType?.hashCode() ?: 0
        result = 31 * result + (s3Destination?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportExportConfig

        if (exportConfigType != other.exportConfigType) return false
        if (s3Destination != other.s3Destination) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportExportConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exportConfigType: ReportExportConfigType? = null
        public var s3Destination: S3ReportExportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportExportConfig) : this() {
            this.exportConfigType = x.exportConfigType
            this.s3Destination = x.s3Destination
        }

        @PublishedApi
        internal fun build(): ReportExportConfig = ReportExportConfig(this)

        // Replaces any existing destination with a newly built one; it does not merge into the
        // previous value.
        public fun s3Destination(block: S3ReportExportConfig.Builder.() -> Unit) {
            this.s3Destination = S3ReportExportConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
