/*
 * Models a pipeline variable as a required name and value, both strings. The private constructor
 * calls requireNotNull on each, so build throws IllegalArgumentException if either is still null.
 * That does not happen if correctErrors ran first and replaced a missing field with an empty
 * string. equals and hashCode use both fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PipelineVariable private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineVariable = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineVariable(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so the hash is the name's hash times 31 plus the value's hash,
        // with no null fallback.
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineVariable

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PipelineVariable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineVariable) : this() {
            // Seeds copy with both current strings, so a block that changes only value keeps the
            // name.
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): PipelineVariable = PipelineVariable(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (value == null) value = ""
            return this
        }
    }
}
