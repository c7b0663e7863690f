/*
 * Points to an object by bucket and key, both optional. Builder gathers them through invoke or
 * copy, and build hands the builder to the private constructor, which fixes the two values.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Location private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val key: String? = builder.key

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3Location = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Location(")
        append("bucket=$bucket,")
        append("key=$key")
        append(")")
    }

    /**
     * Performs a two-step fold, 31*bucket + key, with null as 0. For example, only key set with
     * hash 9 gives 9, and only bucket set with hash 9 gives 279.
     */
    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Location

        if (bucket != other.bucket) return false
        if (key != other.key) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): S3Location = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: String? = null
        public var key: String? = null

        @PublishedApi
        internal constructor()

        // Carries both strings over so copy starts from this location; a copy block that sets key
        // alone keeps the bucket.
        @PublishedApi
        internal constructor(x: S3Location) : this() {
            this.bucket = x.bucket
            this.key = x.key
        }

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
