/*
 * Wraps one optional BootstrapActionConfig in an immutable object that is built only via its
 * nested Builder, reached through the companion invoke or copy. With a single field, equality,
 * hashing and the string form all follow that field. The hash is the config's own hash, or 0 when
 * it is null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BootstrapActionDetail private constructor(builder: Builder) {
    public val bootstrapActionConfig: BootstrapActionConfig? = builder.bootstrapActionConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BootstrapActionDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BootstrapActionDetail(")
        append("bootstrapActionConfig=$bootstrapActionConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bootstrapActionConfig?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BootstrapActionDetail

        if (bootstrapActionConfig != other.bootstrapActionConfig) return false

        return true
    }

    /**
     * Starts a Builder holding this object's config reference, so a lambda that sets nothing
     * yields an object equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BootstrapActionDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bootstrapActionConfig: BootstrapActionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BootstrapActionDetail) : this() {
            this.bootstrapActionConfig = x.bootstrapActionConfig
        }

        @PublishedApi
        internal fun build(): BootstrapActionDetail = BootstrapActionDetail(this)

        // Builds the config from a fresh nested Builder and discards any config set before.
        public fun bootstrapActionConfig(block: BootstrapActionConfig.Builder.() -> kotlin.Unit) {
            this.bootstrapActionConfig = BootstrapActionConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
