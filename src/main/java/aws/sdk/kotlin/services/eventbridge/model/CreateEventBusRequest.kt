/*
 * Carries the inputs for creating an event bus as an immutable value, with every property nullable
 * and read from a Builder in the private constructor. Callers fill a Builder through the companion
 * invoke or start from an existing request with copy. build then freezes the Builder's current
 * values into a new instance, so reassigning a Builder property afterwards does not change it.
 * deadLetterConfig and logConfig can also be set through nested builder blocks. equals, hashCode
 * and toString cover the same seven properties in declaration order, and the copying Builder
 * constructor must list them too.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEventBusRequest private constructor(builder: Builder) {
    /**
     * <p>Configuration details of the AWS region to which the failed events are sent.</p>
     */
    public val deadLetterConfig: DeadLetterConfig? = builder.deadLetterConfig

    /**
     * <p>A description for the event bus.</p>
     */
    public val description: kotlin.String? = builder.description

    /**
     * <p> If you are creating a partner event bus, this specifies the name of the partner event source
     * that the new event bus will be matched with.</p>
     */
    public val eventSourceName: kotlin.String? = builder.eventSourceName

    /**
     * <p>The identifier of the AWS KMS customer managed key for EventBridge to use, if you choose
     * to use a customer managed key to encrypt events on this event bus. The identifier can be
     * the key Amazon Resource Name (ARN), KeyId, key alias, or key alias ARN.</p>
     */
    public val kmsKeyIdentifier: kotlin.String? = builder.kmsKeyIdentifier

    /**
     * <p>Logging configuration settings for the event bus.</p>
     */
    public val logConfig: LogConfig? = builder.logConfig

    /**
     * <p>The name of the new event bus.</p>
     */
    public val name: kotlin.String? = builder.name

    /**
     * <p>Tags to associate with the event bus.</p>
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.eventbridge.model.CreateEventBusRequest = Builder().apply(block).build()
    }

    /**
     * Output reads like
     * CreateEventBusRequest(deadLetterConfig=null,description=null,...,tags=null), with a comma
     * after every property but the last, and kmsKeyIdentifier and tags are printed as they stand.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateEventBusRequest(")
        append("deadLetterConfig=$deadLetterConfig,")
        append("description=$description,")
        append("eventSourceName=$eventSourceName,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("logConfig=$logConfig,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the usual 31-multiplier fold: with only name set to a string whose hashCode is h,
        // the result is h * 31, because one more step, for tags, follows name.
        var result = deadLetterConfig?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (eventSourceName?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + (logConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison keeps equality symmetric, and two requests that differ only in
        // tag order are unequal because List equality depends on order.
        if (other == null || this::class != other::class) return false

        other as CreateEventBusRequest

        if (deadLetterConfig != other.deadLetterConfig) return false
        if (description != other.description) return false
        if (eventSourceName != other.eventSourceName) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (logConfig != other.logConfig) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Fields not touched in the block keep this request's values, so copy { name = null } clears
     * just the name, while tags and the nested configs are the same objects as in the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.eventbridge.model.CreateEventBusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>Configuration details of the AWS region to which the failed events are sent.</p>
         */
        public var deadLetterConfig: DeadLetterConfig? = null

        /**
         * <p>A description for the event bus.</p>
         */
        public var description: kotlin.String? = null

        /**
         * <p> If you are creating a partner event bus, this specifies the name of the partner event source
         * that the new event bus will be matched with.</p>
         */
        public var eventSourceName: kotlin.String? = null

        /**
         * <p>The identifier of the AWS KMS customer managed key for EventBridge to use, if you choose
         * to use a customer managed key to encrypt events on this event bus. The identifier can be
         * the key Amazon Resource Name (ARN), KeyId, key alias, or key alias ARN.</p>
         */
        public var kmsKeyIdentifier: kotlin.String? = null

        /**
         * <p>Logging configuration settings for the event bus.</p>
         */
        public var logConfig: LogConfig? = null

        /**
         * <p>The name of the new event bus.</p>
         */
        public var name: kotlin.String? = null

        /**
         * <p>Tags to associate with the event bus.</p>
         */
        public var tags: List<Tag>? = null

        // Leaves all seven properties null, and build accepts a Builder whose name is still null.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateEventBusRequest) : this() {
            this.deadLetterConfig = x.deadLetterConfig
            this.description = x.description
            this.eventSourceName = x.eventSourceName
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.logConfig = x.logConfig
            this.name = x.name
            this.tags = x.tags
        }

        // @PublishedApi keeps this internal while letting public inline code call it, and each
        // call creates a distinct instance from the current property values.
        @PublishedApi
        internal fun build(): CreateEventBusRequest = CreateEventBusRequest(this)

        /**
         * <p>Configuration details of the AWS region to which the failed events are sent.</p>
         */
        public inline fun deadLetterConfig(block: DeadLetterConfig.Builder.() -> kotlin.Unit) {
            // Replaces any deadLetterConfig assigned before with the value built from the block,
            // so calling this twice keeps only the second result.
            this.deadLetterConfig = DeadLetterConfig(block)
        }

        /**
         * <p>Logging configuration settings for the event bus.</p>
         */
        public inline fun logConfig(block: LogConfig.Builder.() -> kotlin.Unit) {
            this.logConfig = LogConfig(block)
        }

        // Returns the same Builder untouched, so no property is defaulted or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
