/*
 * Holds the result of creating an event bus as five nullable values that are copied once from a
 * Builder into read-only properties. Instances come only from the companion invoke, which runs a
 * configuration block on a fresh Builder and calls build. They can also come from copy, which
 * first fills a Builder from an existing instance and then runs the block. Equality, hashing and
 * the string form all use the same five properties in the same order, so instances with equal
 * values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateEventBusResponse private constructor(builder: Builder) {
    /**
     * The dead-letter queue configuration of the event bus.
     */
    val deadLetterConfig: aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig? = builder.deadLetterConfig
    /**
     * The description of the event bus.
     */
    val description: kotlin.String? = builder.description
    /**
     * The ARN of the event bus.
     */
    val eventBusArn: kotlin.String? = builder.eventBusArn
    /**
     * The identifier of the KMS key used for the event bus.
     */
    val kmsKeyIdentifier: kotlin.String? = builder.kmsKeyIdentifier
    /**
     * Log Configuration
     */
    val logConfig: aws.sdk.kotlin.services.eventbridge.model.LogConfig? = builder.logConfig

    /**
     * Each property prints through its own toString, so a null value shows as the word null, and
     * no property is masked or left out.
     */
    override fun toString(): String = buildString {
        append("CreateEventBusResponse(")
        append("deadLetterConfig=$deadLetterConfig,")
        append("description=$description,")
        append("eventBusArn=$eventBusArn,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("logConfig=$logConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Values are combined left to right with multiplier 31, and null counts as 0. If all five
        // are null, the hash is 0. If only description is set and its hash is h, the result is h
        // times 29791 (31 cubed), and Int overflow wraps silently.
        var result = deadLetterConfig?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (eventBusArn?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + (logConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime-class match is required, so null or any other type returns false before
        // the cast below can run.
        if (other == null || this::class != other::class) return false

        other as CreateEventBusResponse

        if (deadLetterConfig != other.deadLetterConfig) return false
        if (description != other.description) return false
        if (eventBusArn != other.eventBusArn) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (logConfig != other.logConfig) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but separate instance. Changes made in the
     * block touch only the new Builder, so the original stays unchanged.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): CreateEventBusResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var deadLetterConfig: aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig? = null
        var description: kotlin.String? = null
        var eventBusArn: kotlin.String? = null
        var kmsKeyIdentifier: kotlin.String? = null
        var logConfig: aws.sdk.kotlin.services.eventbridge.model.LogConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateEventBusResponse) : this() {
            this.deadLetterConfig = x.deadLetterConfig
            this.description = x.description
            this.eventBusArn = x.eventBusArn
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.logConfig = x.logConfig
        }

        // Replaces any earlier deadLetterConfig with one built from the block alone, so it is not
        // merged with a value that was set before.
        fun deadLetterConfig(block: DeadLetterConfig.Builder.() -> kotlin.Unit) { this.deadLetterConfig = aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig.invoke(block) }
        @PublishedApi
        internal fun build(): CreateEventBusResponse = CreateEventBusResponse(this)
        fun logConfig(block: LogConfig.Builder.() -> kotlin.Unit) { this.logConfig = aws.sdk.kotlin.services.eventbridge.model.LogConfig.invoke(block) }

        // Returns the same Builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateEventBusResponse = Builder().apply(block).build()
    }
}
