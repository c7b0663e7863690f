/*
 * Holds output settings for PII jobs: an s3Uri and a kmsKeyId, both optional and fixed once built.
 * The nested Builder takes values from a block, and its build hands them to the private
 * constructor; copy starts the builder from an existing instance.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PiiOutputDataConfig private constructor(builder: Builder) {
    public val kmsKeyId: String? = builder.kmsKeyId
    /**
     * s3Uri may stay null; build accepts it without any check.
     */
    public val s3Uri: String? = builder.s3Uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PiiOutputDataConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PiiOutputDataConfig(")
        append("kmsKeyId=$kmsKeyId,")
        append("s3Uri=$s3Uri")
        append(")")
    }

    override fun hashCode(): Int {
        var result = kmsKeyId?.hashCode() ?: 0
        // s3Uri hashes to 0 when it is null, which matches equals treating two null values as
        // equal.
        result = 31 * result + (s3Uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PiiOutputDataConfig

        if (kmsKeyId != other.kmsKeyId) return false
        if (s3Uri != other.s3Uri) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PiiOutputDataConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyId: String? = null
        public var s3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PiiOutputDataConfig) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): PiiOutputDataConfig = PiiOutputDataConfig(this)

        // Returns the builder unchanged; no default is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
