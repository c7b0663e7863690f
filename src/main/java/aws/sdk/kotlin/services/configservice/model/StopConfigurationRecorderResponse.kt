package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Models an empty response with no fields, so the Builder carries no state and build simply passes
 * it to the private constructor.
 */
public class StopConfigurationRecorderResponse private constructor(builder: Builder) {

    public override fun toString(): kotlin.String = buildString {
        append("StopConfigurationRecorderResponse(")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // With no fields, every instance hashes to the class's own hash, matching equals, which
        // treats any two instances of this class as equal.
        return this::class.hashCode()
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopConfigurationRecorderResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopConfigurationRecorderResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * There is nothing to transfer from the given response, so this just delegates to the
         * no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: StopConfigurationRecorderResponse) : this()

        @PublishedApi
        internal fun build(): StopConfigurationRecorderResponse = StopConfigurationRecorderResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
