/*
 * Describes a variable with a required name and value plus an optional EnvironmentVariableType.
 * The private constructor runs requireNotNull on name and value, so build throws unless both are
 * set, while type may stay null. correctErrors patches a missing name or value with an empty
 * string before building, and copy starts the Builder from an existing variable.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnvironmentVariable private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: EnvironmentVariableType? = builder.type
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnvironmentVariable = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnvironmentVariable(")
        append("name=$name,")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    /**
     * Mixes nullable and non-null fields. type contributes 0 when null, so a variable without a
     * type hashes to 31 * (31 * h(name) + 0) + h(value).
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentVariable

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EnvironmentVariable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var type: EnvironmentVariableType? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnvironmentVariable) : this() {
            this.name = x.name
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): EnvironmentVariable = EnvironmentVariable(this)

        // Leaves type untouched because the constructor accepts null for it. Only the two checked
        // fields need defaults.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (value == null) value = ""
            return this
        }
    }
}
