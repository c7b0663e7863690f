/*
 * Represents a response with no fields, created through the companion invoke and a DSL builder
 * that holds nothing. With no state, any two instances of the same class are equal.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

public class OverrideStageConditionResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OverrideStageConditionResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OverrideStageConditionResponse(")
        append(")")
    }

    /**
     * Every instance hashes to its class's hash, so equal instances always share a hash code.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OverrideStageConditionResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OverrideStageConditionResponse) : this()

        @PublishedApi
        internal fun build(): OverrideStageConditionResponse = OverrideStageConditionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
