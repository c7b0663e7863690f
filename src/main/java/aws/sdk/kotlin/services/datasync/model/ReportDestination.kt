/*
 * Wraps one optional S3 report destination in an immutable value, built through a Builder by the
 * companion invoke or by copy.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportDestination private constructor(builder: Builder) {
    public val s3: ReportDestinationS3? = builder.s3

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReportDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportDestination(")
        append("s3=$s3")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the nested value's hash, or 0 when s3 is null.
        var result = s3?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportDestination

        if (s3 != other.s3) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportDestination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3: ReportDestinationS3? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportDestination) : this() {
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): ReportDestination = ReportDestination(this)

        // Builds the nested ReportDestinationS3 in place and stores it, replacing any earlier s3
        // value. That nested build throws IllegalArgumentException if the role ARN or bucket ARN
        // is left null, because correctErrors is not called on this path.
        public fun s3(block: ReportDestinationS3.Builder.() -> Unit) {
            this.s3 = ReportDestinationS3.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
