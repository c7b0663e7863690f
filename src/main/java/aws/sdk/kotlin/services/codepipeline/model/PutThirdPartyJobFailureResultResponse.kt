/*
 * Response without fields. It keeps the companion invoke, copy and Builder so it is built like the
 * other model types, and build simply calls the private constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutThirdPartyJobFailureResultResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutThirdPartyJobFailureResultResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutThirdPartyJobFailureResultResponse(")
        append(")")
    }

    /**
     * Every instance returns the class's hash. This keeps hashCode consistent with equals, where
     * all instances of this class count as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutThirdPartyJobFailureResultResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutThirdPartyJobFailureResultResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutThirdPartyJobFailureResultResponse) : this()

        @PublishedApi
        internal fun build(): PutThirdPartyJobFailureResultResponse = PutThirdPartyJobFailureResultResponse(this)

        // Returns the same builder untouched, as there are no fields to adjust.
        internal fun correctErrors(): Builder = this
    }
}
