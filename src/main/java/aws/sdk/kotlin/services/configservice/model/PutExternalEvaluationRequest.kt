/*
 * Holds the two inputs for recording an external evaluation against a Config rule as an immutable
 * value built through a nested Builder. Callers fill the builder inside a lambda through the
 * companion invoke or copy, and build then snapshots the builder's fields into read-only
 * properties. Equality, hashing and toString all cover the same two fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutExternalEvaluationRequest private constructor(builder: Builder) {
    /**
     * The name of the AWS Config rule for which you want to add evaluation results.
     */
    public val configRuleName: kotlin.String? = builder.configRuleName
    /**
     * An ExternalEvaluation object that provides details about compliance.
     */
    public val externalEvaluation: aws.sdk.kotlin.services.configservice.model.ExternalEvaluation? = builder.externalEvaluation

    public companion object {
        /**
         * Runs the block on a fresh builder whose fields start as null, so any property the block
         * leaves unset stays null in the request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutExternalEvaluationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutExternalEvaluationRequest(")
        append("configRuleName=$configRuleName,")
        append("externalEvaluation=$externalEvaluation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRuleName?.hashCode() ?: 0
        // A null field hashes as 0; for example, a null rule name and an evaluation hashing to 5
        // give 31 * 0 + 5 = 5.
        result = 31 * result + (externalEvaluation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutExternalEvaluationRequest

        if (configRuleName != other.configRuleName) return false
        if (externalEvaluation != other.externalEvaluation) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this request's values, so the block only overrides what
     * it sets; the default empty block yields an equal but separate object.
     */
    public inline fun copy(block: PutExternalEvaluationRequest.Builder.() -> kotlin.Unit = {}): PutExternalEvaluationRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the AWS Config rule for which you want to add evaluation results.
         */
        public var configRuleName: kotlin.String? = null
        /**
         * An ExternalEvaluation object that provides details about compliance.
         */
        public var externalEvaluation: aws.sdk.kotlin.services.configservice.model.ExternalEvaluation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutExternalEvaluationRequest) : this() {
            this.configRuleName = x.configRuleName
            this.externalEvaluation = x.externalEvaluation
        }

        @PublishedApi
        internal fun build(): PutExternalEvaluationRequest = PutExternalEvaluationRequest(this)

        public fun externalEvaluation(block: aws.sdk.kotlin.services.configservice.model.ExternalEvaluation.Builder.() -> kotlin.Unit) {
            this.externalEvaluation = ExternalEvaluation.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
