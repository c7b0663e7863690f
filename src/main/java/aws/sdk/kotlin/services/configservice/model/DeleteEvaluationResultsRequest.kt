/*
 * Request that carries only an optional configRuleName, created through a Builder lambda with
 * invoke or copy. The private constructor copies the single builder field into a read-only
 * property. Every value method compares, hashes or prints only that field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEvaluationResultsRequest private constructor(builder: Builder) {
    public val configRuleName: String? = builder.configRuleName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEvaluationResultsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEvaluationResultsRequest(")
        append("configRuleName=$configRuleName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null becomes 0, and a set name contributes its String hash with no further mixing.
        var result = configRuleName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEvaluationResultsRequest

        if (configRuleName != other.configRuleName) return false

        return true
    }

    /**
     * Calling copy with an empty block gives an equal request, because the Builder is seeded with
     * the current name.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteEvaluationResultsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEvaluationResultsRequest) : this() {
            this.configRuleName = x.configRuleName
        }

        @PublishedApi
        internal fun build(): DeleteEvaluationResultsRequest = DeleteEvaluationResultsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
