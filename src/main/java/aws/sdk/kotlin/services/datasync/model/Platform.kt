/*
 * Holds an agent's optional operating-system version as an immutable value that can only be made
 * through Builder. invoke applies a DSL block to a fresh Builder, and build passes it to the
 * private constructor, which reads version once. copy instead seeds a Builder from an existing
 * instance before applying the block. Equality and hashing depend on version alone.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Indicates operating system information for an agent.
 */
public class Platform private constructor(builder: Builder) {
    /**
     * A version number that identifies the agent's operating system.
     */
    public val version: kotlin.String? = builder.version

    override fun toString(): kotlin.String = buildString {
        append("Platform(")
        append("version=$version")
        append(")")
    }

    /**
     * A null version hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): kotlin.Int = version.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false

        other as Platform

        if (version != other.version) return false

        return true
    }

    /**
     * With the default empty block, copy() returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Platform = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Platform = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A version number that identifies the agent's operating system.
         */
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Platform) : this() {
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): Platform = Platform(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
