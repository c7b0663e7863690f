/*
 * Holds the event bus settings returned after an update: the bus ARN and name, plus the
 * description, KMS key identifier, and dead-letter and log configuration. It has the same fields
 * as UpdateEventBusRequest plus arn, and it is immutable once built. Instances are made through
 * invoke on an empty Builder or through copy on a Builder seeded from an instance.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateEventBusResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val deadLetterConfig: DeadLetterConfig? = builder.deadLetterConfig
    public val description: String? = builder.description
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    public val logConfig: LogConfig? = builder.logConfig
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateEventBusResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, with nested configs shown through their own toString; nothing here is
     * masked.
     */
    override fun toString(): String = buildString {
        append("UpdateEventBusResponse(")
        append("arn=$arn,")
        append("deadLetterConfig=$deadLetterConfig,")
        append("description=$description,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("logConfig=$logConfig,")
        append("name=$name")
        append(")")
    }

    /**
     * Folds six fields with factor 31, nulls counting as 0. arn comes first and so is multiplied
     * by 31⁵; an arn hash of 1 on its own yields 28629151.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (deadLetterConfig?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        result = 31 * result + (logConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in declared order, stopping at the first difference, and nested configs
     * use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEventBusResponse

        if (arn != other.arn) return false
        if (deadLetterConfig != other.deadLetterConfig) return false
        if (description != other.description) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (logConfig != other.logConfig) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Fields the block leaves alone keep the source's values, including the same nested config
     * objects.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateEventBusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var deadLetterConfig: DeadLetterConfig? = null
        public var description: String? = null
        public var kmsKeyIdentifier: String? = null
        public var logConfig: LogConfig? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateEventBusResponse) : this() {
            this.arn = x.arn
            this.deadLetterConfig = x.deadLetterConfig
            this.description = x.description
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.logConfig = x.logConfig
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateEventBusResponse = UpdateEventBusResponse(this)

        // Replaces deadLetterConfig with one built from an empty Builder; logConfig below behaves
        // the same way.
        public fun deadLetterConfig(block: DeadLetterConfig.Builder.() -> Unit) {
            this.deadLetterConfig = DeadLetterConfig.Builder().apply(block).build()
        }

        public fun logConfig(block: LogConfig.Builder.() -> Unit) {
            this.logConfig = LogConfig.Builder().apply(block).build()
        }

        // Hands back the same Builder with no field touched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
