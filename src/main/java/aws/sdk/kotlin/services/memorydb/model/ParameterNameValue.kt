/*
 * Immutable holder for one parameter name and its value, both optional. Instances come only from
 * Builder. The companion invoke runs a configuration block on a fresh Builder. copy first fills a
 * Builder from an existing instance, so any field the block leaves alone keeps its old value.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParameterNameValue private constructor(builder: Builder) {
    public val parameterName: String? = builder.parameterName
    public val parameterValue: String? = builder.parameterValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ParameterNameValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterNameValue(")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with both fields null hashes to 0. This matches
        // equals, which treats two nulls as equal.
        var result = parameterName?.hashCode() ?: 0
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParameterNameValue

        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ParameterNameValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameterName: String? = null
        public var parameterValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParameterNameValue) : this() {
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
        }

        @PublishedApi
        internal fun build(): ParameterNameValue = ParameterNameValue(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
