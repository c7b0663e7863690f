/*
 * Holds an optional map of input paths and a required input template string. build() throws
 * IllegalArgumentException if the template is null, while the map may stay null. Equality, hashing
 * and toString cover both fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InputTransformer private constructor(builder: Builder) {
    public val inputPathsMap: Map<String, String>? = builder.inputPathsMap
    public val inputTemplate: String = requireNotNull(builder.inputTemplate) { "A non-null value must be provided for inputTemplate" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InputTransformer = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InputTransformer(")
        append("inputPathsMap=$inputPathsMap,")
        append("inputTemplate=$inputTemplate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = inputPathsMap?.hashCode() ?: 0
        // The template is non-null, so its hash is used directly. For example, a null map and
        // template hash t give 31·0 + t = t.
        result = 31 * result + inputTemplate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputTransformer

        if (inputPathsMap != other.inputPathsMap) return false
        if (inputTemplate != other.inputTemplate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InputTransformer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inputPathsMap: Map<String, String>? = null
        public var inputTemplate: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputTransformer) : this() {
            // A copied template is already non-null, so copy() builds even if its block leaves the
            // template untouched.
            this.inputPathsMap = x.inputPathsMap
            this.inputTemplate = x.inputTemplate
        }

        @PublishedApi
        internal fun build(): InputTransformer = InputTransformer(this)

        // Fills a null inputTemplate with an empty string so build() won't throw. A template that
        // is already set, and the map, are left alone.
        internal fun correctErrors(): Builder {
            if (inputTemplate == null) inputTemplate = ""
            return this
        }
    }
}
