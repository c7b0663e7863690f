/*
 * Wraps a single optional idle timeout as a read-only value. It is created with the nested
 * Builder, either through the companion invoke or through copy, which seeds the builder from this
 * object before applying the block.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoTerminationPolicy private constructor(builder: Builder) {
    public val idleTimeout: Long? = builder.idleTimeout

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoTerminationPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutoTerminationPolicy(")
        append("idleTimeout=$idleTimeout")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is just the Long's hash, or 0 when the timeout is unset. A Long hashes by
        // folding its high and low 32 bits, so a timeout of 0 and an unset one both hash to 0 yet
        // still compare unequal.
        var result = idleTimeout?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoTerminationPolicy

        if (idleTimeout != other.idleTimeout) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AutoTerminationPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var idleTimeout: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutoTerminationPolicy) : this() {
            this.idleTimeout = x.idleTimeout
        }

        @PublishedApi
        internal fun build(): AutoTerminationPolicy = AutoTerminationPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
