/*
 * Holds an optional name and an optional value for an exported variable. Unlike the variable type
 * in the file above, neither field is required, so build() accepts an empty builder. invoke and
 * copy fill the Builder through a lambda, and equals and hashCode use the name first and then the
 * value.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExportedEnvironmentVariable private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportedEnvironmentVariable = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExportedEnvironmentVariable(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Example with only value set: the null name gives 0, then 31 * 0 + value.hashCode(), so
        // the result equals the value's own hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportedEnvironmentVariable

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExportedEnvironmentVariable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExportedEnvironmentVariable) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ExportedEnvironmentVariable = ExportedEnvironmentVariable(this)

        // Nothing needs a fallback here, because both properties are allowed to be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
