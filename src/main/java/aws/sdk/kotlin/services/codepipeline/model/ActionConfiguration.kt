/*
 * Immutable value holding an optional string-to-string map, created only through its nested
 * Builder. The companion invoke runs a block on a fresh Builder, and build hands that builder to
 * the private constructor, which reads the field once. copy starts the Builder from an existing
 * instance, so the block only sets what differs. Equality and hash follow the map's contents, and
 * a null map hashes to 0.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionConfiguration private constructor(builder: Builder) {
    public val configuration: Map<String, String>? = builder.configuration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionConfiguration(")
        append("configuration=$configuration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionConfiguration

        if (configuration != other.configuration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Assigns the same map reference, so a copy shares the map with its source until the block
        // assigns a new one.
        @PublishedApi
        internal constructor(x: ActionConfiguration) : this() {
            this.configuration = x.configuration
        }

        @PublishedApi
        internal fun build(): ActionConfiguration = ActionConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
