/*
 * Wraps one optional S3ImportSource as an immutable value built through a Builder. build() hands
 * the Builder to the private constructor, and the s3 Builder method lets callers fill the nested
 * source in place. Equality and hashing follow s3 alone, so a null s3 hashes to 0.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportSource private constructor(builder: Builder) {
    public val s3: S3ImportSource? = builder.s3

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportSource(")
        append("s3=$s3")
        append(")")
    }

    override fun hashCode(): Int {
        var result = s3?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportSource

        if (s3 != other.s3) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ImportSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3: S3ImportSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportSource) : this() {
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): ImportSource = ImportSource(this)

        // Each call builds a new S3ImportSource from an empty Builder and overwrites the previous
        // s3, so two calls do not combine their settings.
        public fun s3(block: S3ImportSource.Builder.() -> Unit) {
            this.s3 = S3ImportSource.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
