/*
 * Holds the single optional evaluation id returned when a resource evaluation is started, as an
 * immutable value built only through its nested Builder. The companion invoke creates a fresh
 * Builder, runs the caller's block on it and calls build, which passes the Builder to the private
 * constructor. copy does the same but starts from a Builder seeded with this instance's field, so
 * the original is never changed.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartResourceEvaluationResponse private constructor(builder: Builder) {
    public val resourceEvaluationId: kotlin.String? = builder.resourceEvaluationId

    public override fun toString(): kotlin.String = buildString {
        append("StartResourceEvaluationResponse(")
        append("resourceEvaluationId=$resourceEvaluationId")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null id hashes to 0, so two responses with no id share a hash and also compare equal
        // below.
        var result = resourceEvaluationId?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartResourceEvaluationResponse

        if (resourceEvaluationId != other.resourceEvaluationId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StartResourceEvaluationResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartResourceEvaluationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceEvaluationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartResourceEvaluationResponse) : this() {
            this.resourceEvaluationId = x.resourceEvaluationId
        }

        @PublishedApi
        internal fun build(): StartResourceEvaluationResponse = StartResourceEvaluationResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
