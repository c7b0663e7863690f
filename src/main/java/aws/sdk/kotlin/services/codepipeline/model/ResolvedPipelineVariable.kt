/*
 * Immutable pair of an optional variable name and its optional resolved value, created only
 * through Builder via the companion invoke or copy. Equality and hashing take both fields, name
 * first.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResolvedPipelineVariable private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val resolvedValue: String? = builder.resolvedValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResolvedPipelineVariable = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResolvedPipelineVariable(")
        append("name=$name,")
        append("resolvedValue=$resolvedValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // For example, a name hash of 2 and a value hash of 3 give 2*31+3 = 65. A null in either
        // place counts as 0, so a variable with only a name hashes to the name's hash times 31.
        result = 31 * result + (resolvedValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResolvedPipelineVariable

        if (name != other.name) return false
        if (resolvedValue != other.resolvedValue) return false

        return true
    }

    /**
     * copy preloads a builder with both fields, so a block that sets only resolvedValue keeps the
     * original name.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResolvedPipelineVariable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var resolvedValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResolvedPipelineVariable) : this() {
            this.name = x.name
            this.resolvedValue = x.resolvedValue
        }

        @PublishedApi
        internal fun build(): ResolvedPipelineVariable = ResolvedPipelineVariable(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
