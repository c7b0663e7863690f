/*
 * Wraps one required ResourceValueType in an immutable object built through a Builder. The private
 * constructor throws when the builder's value is null, so every built instance holds a non-null
 * value. equals, hashCode and toString all defer to that one value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceValue private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message, so invoke with an empty
     * block fails at build time.
     */
    public val value: ResourceValueType = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceValue(")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceValue

        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var value: ResourceValueType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceValue) : this() {
            // The value read from an existing instance is non-null, so a copy that leaves it alone
            // always builds.
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ResourceValue = ResourceValue(this)

        internal fun correctErrors(): Builder {
            // Puts in an SdkUnknown placeholder when value is missing, so a build() that follows
            // will not throw; a value already set is kept.
            if (value == null) value = ResourceValueType.SdkUnknown("no value provided")
            return this
        }
    }
}
