/*
 * Immutable value wrapping one optional SsmControls. It is created through the companion invoke or
 * copy, which run a lambda on a Builder before build calls the private constructor. The Builder
 * also has a nested lambda setter that builds the SsmControls in place. equals, hashCode and
 * toString use only that field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutionControls private constructor(builder: Builder) {
    public val ssmControls: SsmControls? = builder.ssmControls

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutionControls = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionControls(")
        append("ssmControls=$ssmControls")
        append(")")
    }

    override fun hashCode(): Int {
        var result = ssmControls?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionControls

        if (ssmControls != other.ssmControls) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExecutionControls = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ssmControls: SsmControls? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionControls) : this() {
            this.ssmControls = x.ssmControls
        }

        @PublishedApi
        internal fun build(): ExecutionControls = ExecutionControls(this)

        // Each call builds from a fresh SsmControls builder and replaces the field, so earlier
        // settings on it are dropped rather than merged.
        public fun ssmControls(block: SsmControls.Builder.() -> Unit) {
            this.ssmControls = SsmControls.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
