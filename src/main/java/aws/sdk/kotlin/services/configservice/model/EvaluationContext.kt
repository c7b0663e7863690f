/*
 * Immutable value holding one optional evaluation context identifier. It is created through the
 * companion invoke or copy, which configure a Builder in a lambda and pass it to the private
 * constructor via build. equals, hashCode and toString depend only on that identifier.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EvaluationContext private constructor(builder: Builder) {
    public val evaluationContextIdentifier: String? = builder.evaluationContextIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EvaluationContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EvaluationContext(")
        append("evaluationContextIdentifier=$evaluationContextIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0; otherwise the result is the string's own hash.
        var result = evaluationContextIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EvaluationContext

        if (evaluationContextIdentifier != other.evaluationContextIdentifier) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): EvaluationContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var evaluationContextIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EvaluationContext) : this() {
            this.evaluationContextIdentifier = x.evaluationContextIdentifier
        }

        @PublishedApi
        internal fun build(): EvaluationContext = EvaluationContext(this)

        // Returns the builder untouched; with no required field, build never fails here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
