/*
 * Holds an optional FailoverConfig, set on the Builder either by assigning failoverConfig directly
 * or through the nested failoverConfig block. The inline invoke reaches the PublishedApi
 * constructor and build from its call sites.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RoutingConfig private constructor(builder: Builder) {
    public val failoverConfig: FailoverConfig? = builder.failoverConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RoutingConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingConfig(")
        append("failoverConfig=$failoverConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // A null failoverConfig hashes to 0; otherwise the hash is FailoverConfig's own hashCode.
        var result = failoverConfig?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RoutingConfig

        if (failoverConfig != other.failoverConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RoutingConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failoverConfig: FailoverConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingConfig) : this() {
            this.failoverConfig = x.failoverConfig
        }

        @PublishedApi
        internal fun build(): RoutingConfig = RoutingConfig(this)

        // A fresh FailoverConfig is built immediately, during this call rather than at this
        // Builder's build, and it replaces any value set earlier.
        public fun failoverConfig(block: FailoverConfig.Builder.() -> Unit) {
            this.failoverConfig = FailoverConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
