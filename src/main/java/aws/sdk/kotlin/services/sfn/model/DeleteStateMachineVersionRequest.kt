/*
 * Wraps a single optional stateMachineVersionArn string as an immutable value with equality by
 * that field; it is built only through Builder, by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteStateMachineVersionRequest private constructor(builder: Builder) {
    public val stateMachineVersionArn: String? = builder.stateMachineVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteStateMachineVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteStateMachineVersionRequest(")
        append("stateMachineVersionArn=$stateMachineVersionArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the ARN string's own hash, or 0 when it is unset, so equal ARNs always hash
        // alike.
        var result = stateMachineVersionArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteStateMachineVersionRequest

        if (stateMachineVersionArn != other.stateMachineVersionArn) return false

        return true
    }

    /**
     * With only one field, a copy whose block sets stateMachineVersionArn shares nothing with the
     * original, while an empty block gives an equal one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteStateMachineVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stateMachineVersionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteStateMachineVersionRequest) : this() {
            this.stateMachineVersionArn = x.stateMachineVersionArn
        }

        // The private constructor reads stateMachineVersionArn once here; null is accepted because
        // nothing checks it.
        @PublishedApi
        internal fun build(): DeleteStateMachineVersionRequest = DeleteStateMachineVersionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
