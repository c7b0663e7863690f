/*
 * Wraps two optional inputs for describing a key, a key identifier and a list of grant tokens, in
 * an immutable value built through a builder. invoke builds from scratch and copy starts from an
 * existing request. Both end in Builder.build, which calls the private constructor.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeKeyRequest private constructor(builder: Builder) {
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyId: String? = builder.keyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeKeyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeKeyRequest(")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = grantTokens?.hashCode() ?: 0
        result = 31 * result + (keyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeKeyRequest

        // Lists compare by their elements and their order, so the same tokens in a different order
        // make two requests unequal.
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grantTokens: List<String>? = null
        public var keyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeKeyRequest) : this() {
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
        }

        @PublishedApi
        internal fun build(): DescribeKeyRequest = DescribeKeyRequest(this)

        // Returns the builder unchanged. No field is checked or defaulted here, so a request may
        // be built with keyId still null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
