package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable result record with four optional strings: a result S3 URI, a result type, and S3 URIs
 * for stderr and stdout. It is filled through Builder. equals, hashCode and toString all walk the
 * fields in declaration order. Nothing here checks that any URI is present or well formed.
 */
public class CalculationResult private constructor(builder: Builder) {
    public val resultS3Uri: String? = builder.resultS3Uri
    public val resultType: String? = builder.resultType
    public val stdErrorS3Uri: String? = builder.stdErrorS3Uri
    public val stdOutS3Uri: String? = builder.stdOutS3Uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CalculationResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CalculationResult(")
        append("resultS3Uri=$resultS3Uri,")
        append("resultType=$resultType,")
        append("stdErrorS3Uri=$stdErrorS3Uri,")
        append("stdOutS3Uri=$stdOutS3Uri")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from resultS3Uri's hash, then folds in each later field as 31 * running + field
        // hash, with null as 0. With only resultType = "a", the value goes 0, 97, 3007, 93217.
        var result = resultS3Uri?.hashCode() ?: 0
        result = 31 * result + (resultType?.hashCode() ?: 0)
        result = 31 * result + (stdErrorS3Uri?.hashCode() ?: 0)
        result = 31 * result + (stdOutS3Uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of a different class before comparing fields.
        if (other == null || this::class != other::class) return false

        other as CalculationResult

        if (resultS3Uri != other.resultS3Uri) return false
        if (resultType != other.resultType) return false
        if (stdErrorS3Uri != other.stdErrorS3Uri) return false
        if (stdOutS3Uri != other.stdOutS3Uri) return false

        return true
    }

    /**
     * Copies all four strings into a Builder, applies the block, and builds a new result.
     */
    public fun copy(block: Builder.() -> Unit = {}): CalculationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resultS3Uri: String? = null
        public var resultType: String? = null
        public var stdErrorS3Uri: String? = null
        public var stdOutS3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CalculationResult) : this() {
            this.resultS3Uri = x.resultS3Uri
            this.resultType = x.resultType
            this.stdErrorS3Uri = x.stdErrorS3Uri
            this.stdOutS3Uri = x.stdOutS3Uri
        }

        @PublishedApi
        internal fun build(): CalculationResult = CalculationResult(this)

        // Returns the Builder exactly as it stands.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
