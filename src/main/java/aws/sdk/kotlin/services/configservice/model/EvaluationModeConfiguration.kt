/*
 * Immutable value holding one optional evaluation mode. It is created through the companion invoke
 * or copy, both of which run a lambda on a Builder and call build. equals, hashCode and toString
 * use only that mode.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EvaluationModeConfiguration private constructor(builder: Builder) {
    public val mode: EvaluationMode? = builder.mode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EvaluationModeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EvaluationModeConfiguration(")
        append("mode=$mode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = mode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EvaluationModeConfiguration

        // EvaluationMode.SdkUnknown is a data class, so two modes wrapping the same string compare
        // equal here.
        if (mode != other.mode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EvaluationModeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mode: EvaluationMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EvaluationModeConfiguration) : this() {
            this.mode = x.mode
        }

        @PublishedApi
        internal fun build(): EvaluationModeConfiguration = EvaluationModeConfiguration(this)

        // No field is required, so no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
