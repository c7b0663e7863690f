/*
 * Holds an optional on/off flag and an optional age in minutes, both fixed at build time. No range
 * check applies, so zero, negative or null ages all pass through build unchanged.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResultReuseByAgeConfiguration private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled
    public val maxAgeInMinutes: Int? = builder.maxAgeInMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResultReuseByAgeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResultReuseByAgeConfiguration(")
        append("enabled=$enabled,")
        append("maxAgeInMinutes=$maxAgeInMinutes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        // Adds the Int itself as its hash; for example, enabled = true (1231) and maxAgeInMinutes
        // = 60 give 31 * 1231 + 60 = 38221.
        result = 31 * result + (maxAgeInMinutes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultReuseByAgeConfiguration

        if (enabled != other.enabled) return false
        // Compares the Int values by equality, so 60 equals 60 in any instance, while null differs
        // from 0 even though both hash to 0.
        if (maxAgeInMinutes != other.maxAgeInMinutes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResultReuseByAgeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null
        public var maxAgeInMinutes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResultReuseByAgeConfiguration) : this() {
            this.enabled = x.enabled
            this.maxAgeInMinutes = x.maxAgeInMinutes
        }

        @PublishedApi
        internal fun build(): ResultReuseByAgeConfiguration = ResultReuseByAgeConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
