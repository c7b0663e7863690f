/*
 * Immutable processor pairing a required ProcessorType with an optional parameter list. It is
 * built through the Builder DSL, and build rejects a missing type unless correctErrors has first
 * inserted a placeholder.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Processor private constructor(builder: Builder) {
    public val parameters: List<ProcessorParameter>? = builder.parameters
    /**
     * requireNotNull throws IllegalArgumentException when the builder's type is null.
     */
    public val type: ProcessorType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Processor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Processor(")
        append("parameters=$parameters,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = parameters?.hashCode() ?: 0
        // Because type is never null, its hash is added directly without a null fallback.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Processor

        if (parameters != other.parameters) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Processor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameters: List<ProcessorParameter>? = null
        public var type: ProcessorType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Processor) : this() {
            this.parameters = x.parameters
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Processor = Processor(this)

        internal fun correctErrors(): Builder {
            // Inserts an SdkUnknown placeholder whose value is "no value provided", so that build
            // no longer throws; this works only when called before build.
            if (type == null) type = ProcessorType.SdkUnknown("no value provided")
            return this
        }
    }
}
