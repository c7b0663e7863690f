/*
 * Wraps a single optional bucket name as the input for starting report creation, built through a
 * nested Builder that invoke starts empty and copy starts from an existing instance. Equality,
 * hashing and the string form all depend on that one field alone.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartReportCreationRequest private constructor(builder: Builder) {
    public val s3Bucket: String? = builder.s3Bucket

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartReportCreationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartReportCreationRequest(")
        append("s3Bucket=$s3Bucket")
        append(")")
    }

    override fun hashCode(): Int {
        // A null bucket hashes to 0; otherwise the result is the string's own hash.
        var result = s3Bucket?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartReportCreationRequest

        if (s3Bucket != other.s3Bucket) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartReportCreationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Bucket: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartReportCreationRequest) : this() {
            this.s3Bucket = x.s3Bucket
        }

        @PublishedApi
        internal fun build(): StartReportCreationRequest = StartReportCreationRequest(this)

        // Returns this same builder with no field changed, so build sees exactly what the caller
        // set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
