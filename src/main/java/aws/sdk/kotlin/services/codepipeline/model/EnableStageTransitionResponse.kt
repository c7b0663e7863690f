/*
 * Stands for a result with no fields, made by the companion invoke or by copy through a Builder
 * that holds nothing. Any two instances are equal, and hashCode returns the class's hash so that
 * it stays consistent with equals.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnableStageTransitionResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnableStageTransitionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnableStageTransitionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Only the identity and class checks matter here, because once the classes match there are no
     * fields left to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnableStageTransitionResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EnableStageTransitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnableStageTransitionResponse) : this()

        @PublishedApi
        internal fun build(): EnableStageTransitionResponse = EnableStageTransitionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
