/*
 * Pairs a required key string with a required list of value strings, created through the Builder.
 * Both must be non-null by build time. correctErrors fills a missing key with an empty string and
 * missing values with an empty list, after which build cannot fail.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RunCommandTarget private constructor(builder: Builder) {
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    /**
     * An empty list is accepted; only null is rejected.
     */
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RunCommandTarget = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RunCommandTarget(")
        append("key=$key,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // With key hash k and values hash v the result is 31 * k + v; an empty values list
        // contributes 1, the List hash of no elements.
        result = 31 * result + values.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RunCommandTarget

        if (key != other.key) return false
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RunCommandTarget = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RunCommandTarget) : this() {
            this.key = x.key
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): RunCommandTarget = RunCommandTarget(this)

        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            // Only null fields are replaced; values already set, even empty ones, are kept.
            if (values == null) values = emptyList()
            return this
        }
    }
}
