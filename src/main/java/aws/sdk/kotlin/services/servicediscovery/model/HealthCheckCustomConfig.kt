/*
 * Immutable value holding one optional failure threshold, built through its Builder via the
 * companion invoke or copy. Unlike HealthCheckConfig it has no required field, so build() does not
 * throw and correctErrors leaves the builder unchanged.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HealthCheckCustomConfig private constructor(builder: Builder) {
    public val failureThreshold: Int? = builder.failureThreshold

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HealthCheckCustomConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HealthCheckCustomConfig(")
        append("failureThreshold=$failureThreshold")
        append(")")
    }

    /**
     * The Int itself is the hash, with null counted as 0. A threshold of 5 hashes to 5, and a null
     * threshold collides with 0 while equals still keeps them apart.
     */
    override fun hashCode(): Int {
        var result = failureThreshold ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HealthCheckCustomConfig

        if (failureThreshold != other.failureThreshold) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HealthCheckCustomConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureThreshold: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HealthCheckCustomConfig) : this() {
            this.failureThreshold = x.failureThreshold
        }

        @PublishedApi
        internal fun build(): HealthCheckCustomConfig = HealthCheckCustomConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
