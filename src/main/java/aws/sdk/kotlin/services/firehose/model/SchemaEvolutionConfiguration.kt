/*
 * Wraps one required boolean flag in an immutable value built through a Builder whose flag starts
 * as null. Building fails unless the flag has been set, either by the caller's block or by
 * correctErrors, which supplies false.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SchemaEvolutionConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's flag is
     * still null, so an empty block passed to invoke fails.
     */
    public val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }

    public companion object {
        /**
         * Because this is a public inline function, the internal builder constructor and build
         * that it calls must carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): SchemaEvolutionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SchemaEvolutionConfiguration(")
        append("enabled=$enabled")
        append(")")
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SchemaEvolutionConfiguration

        if (enabled != other.enabled) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SchemaEvolutionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SchemaEvolutionConfiguration) : this() {
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): SchemaEvolutionConfiguration = SchemaEvolutionConfiguration(this)

        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            return this
        }
    }
}
