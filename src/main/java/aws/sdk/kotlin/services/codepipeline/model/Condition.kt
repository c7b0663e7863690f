/*
 * Holds an optional Result and an optional list of RuleDeclaration values, created through a
 * Builder that a DSL block fills before build(). Neither field is required, so build() never
 * throws and correctErrors() has nothing to fill.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Condition private constructor(builder: Builder) {
    public val result: Result? = builder.result
    public val rules: List<RuleDeclaration>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Condition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Condition(")
        append("result=$result,")
        append("rules=$rules")
        append(")")
    }

    override fun hashCode(): Int {
        // The local result is not yet in scope inside its own initializer, so the right side reads
        // the result property. Later lines then use the local.
        var result = result?.hashCode() ?: 0
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Condition

        if (result != other.result) return false
        // Lists compare element by element in order, and a null list differs from an empty one.
        if (rules != other.rules) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Condition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var result: Result? = null
        public var rules: List<RuleDeclaration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Condition) : this() {
            this.result = x.result
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
