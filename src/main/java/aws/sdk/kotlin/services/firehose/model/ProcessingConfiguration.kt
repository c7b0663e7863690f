/*
 * Immutable processing setup pairing an optional enabled flag with an optional list of Processor
 * entries, built through the Builder DSL. Unlike the other factories, invoke here is inline, which
 * is why the Builder constructor and build carry @PublishedApi.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProcessingConfiguration private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled
    /**
     * The list is shared by reference with the builder that supplied it and with any copy.
     */
    public val processors: List<Processor>? = builder.processors

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ProcessingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProcessingConfiguration(")
        append("enabled=$enabled,")
        append("processors=$processors")
        append(")")
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (processors?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProcessingConfiguration

        if (enabled != other.enabled) return false
        // List equality compares processors pairwise in order, using Processor.equals.
        if (processors != other.processors) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProcessingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var processors: List<Processor>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProcessingConfiguration) : this() {
            this.enabled = x.enabled
            this.processors = x.processors
        }

        @PublishedApi
        internal fun build(): ProcessingConfiguration = ProcessingConfiguration(this)

        // Returns the builder unchanged because both fields may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
