/*
 * Immutable health check settings: an optional failure threshold, an optional resource path and a
 * required type. The private constructor reads each builder field once and throws
 * IllegalArgumentException from requireNotNull when type is missing. Because of that, invoke and
 * copy fail at build() unless a type was set, and correctErrors lets internal callers fill the gap
 * first.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HealthCheckConfig private constructor(builder: Builder) {
    public val failureThreshold: Int? = builder.failureThreshold
    public val resourcePath: String? = builder.resourcePath
    public val type: HealthCheckType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HealthCheckConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HealthCheckConfig(")
        append("failureThreshold=$failureThreshold,")
        append("resourcePath=$resourcePath,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // The threshold is its own hash, with null mapped to 0, so null and 0 hash alike even
        // though equals tells them apart. For example, threshold 3, a null path and a type hashing
        // to h give (31*3+0)*31+h = 2883+h.
        var result = failureThreshold ?: 0
        result = 31 * result + (resourcePath?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HealthCheckConfig

        if (failureThreshold != other.failureThreshold) return false
        if (resourcePath != other.resourcePath) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): HealthCheckConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureThreshold: Int? = null
        public var resourcePath: String? = null
        public var type: HealthCheckType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HealthCheckConfig) : this() {
            this.failureThreshold = x.failureThreshold
            this.resourcePath = x.resourcePath
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): HealthCheckConfig = HealthCheckConfig(this)

        internal fun correctErrors(): Builder {
            // Fills a missing type with SdkUnknown("no value provided") so that a following
            // build() passes the non-null check. Values already set are left untouched.
            if (type == null) type = HealthCheckType.SdkUnknown("no value provided")
            return this
        }
    }
}
