/*
 * Pairs an optional input format with an optional S3 URI string in a read-only object. The object
 * is built through the nested Builder, either from scratch via the companion invoke or via copy,
 * which preloads the Builder from an existing instance before the caller's block runs.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InputDataConfig private constructor(builder: Builder) {
    public val inputFormat: InputFormat? = builder.inputFormat
    public val s3Uri: String? = builder.s3Uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InputDataConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InputDataConfig(")
        append("inputFormat=$inputFormat,")
        append("s3Uri=$s3Uri")
        append(")")
    }

    /**
     * With inputFormat null and s3Uri = "a", the result is 31 * 0 + 97 = 97. When both fields are
     * null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = inputFormat?.hashCode() ?: 0
        result = 31 * result + (s3Uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputDataConfig

        if (inputFormat != other.inputFormat) return false
        if (s3Uri != other.s3Uri) return false

        return true
    }

    /**
     * Fields the block does not touch keep the source's values, so copy { s3Uri = null } clears
     * only the URI.
     */
    public fun copy(block: Builder.() -> Unit = {}): InputDataConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inputFormat: InputFormat? = null
        public var s3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputDataConfig) : this() {
            this.inputFormat = x.inputFormat
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): InputDataConfig = InputDataConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
