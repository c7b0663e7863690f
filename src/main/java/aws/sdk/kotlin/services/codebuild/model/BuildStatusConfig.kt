/*
 * Immutable holder for two optional strings, filled through a mutable Builder. The companion
 * invoke runs a configuration block on a fresh Builder, and build() copies its fields. copy()
 * starts the Builder from an existing instance, so the original is never changed. Equality and
 * hashing cover both fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BuildStatusConfig private constructor(builder: Builder) {
    public val context: String? = builder.context
    public val targetUrl: String? = builder.targetUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BuildStatusConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BuildStatusConfig(")
        append("context=$context,")
        append("targetUrl=$targetUrl")
        append(")")
    }

    override fun hashCode(): Int {
        var result = context?.hashCode() ?: 0
        // Worked example: context "a" (hash 97) and targetUrl null give 97 * 31 + 0 = 3007; with
        // both fields null the result is 0.
        result = 31 * result + (targetUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BuildStatusConfig

        if (context != other.context) return false
        if (targetUrl != other.targetUrl) return false

        return true
    }

    /**
     * Fields the block leaves untouched keep the source's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): BuildStatusConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var context: String? = null
        public var targetUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BuildStatusConfig) : this() {
            this.context = x.context
            this.targetUrl = x.targetUrl
        }

        @PublishedApi
        internal fun build(): BuildStatusConfig = BuildStatusConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
