/*
 * Immutable description of a script to run, with a nullable path and a nullable argument list,
 * created through the nested Builder via invoke or copy.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScriptBootstrapActionConfig private constructor(builder: Builder) {
    /**
     * The argument list is the same reference the builder held, and its element order matters for
     * both equality and hashing.
     */
    public val args: List<String>? = builder.args
    public val path: String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScriptBootstrapActionConfig = Builder().apply(block).build()
    }

    /**
     * Lists print in their standard form, so args = listOf("a", "b") with path p appears as
     * ScriptBootstrapActionConfig(args=[a, b],path=p).
     */
    override fun toString(): String = buildString {
        append("ScriptBootstrapActionConfig(")
        append("args=$args,")
        append("path=$path")
        append(")")
    }

    override fun hashCode(): Int {
        var result = args?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScriptBootstrapActionConfig

        // An empty args list is not equal to null args; the empty list's hash is 1, while null
        // counts as 0.
        if (args != other.args) return false
        if (path != other.path) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ScriptBootstrapActionConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var args: List<String>? = null
        public var path: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScriptBootstrapActionConfig) : this() {
            this.args = x.args
            this.path = x.path
        }

        @PublishedApi
        internal fun build(): ScriptBootstrapActionConfig = ScriptBootstrapActionConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
