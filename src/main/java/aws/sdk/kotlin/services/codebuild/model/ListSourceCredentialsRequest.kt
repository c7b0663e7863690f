/*
 * Holds an immutable request that carries no fields. Every instance prints as the class name
 * followed by empty parentheses, and every instance equals every other one.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSourceCredentialsRequest private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSourceCredentialsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSourceCredentialsRequest(")
        append(")")
    }

    /**
     * All instances share this one class-based hash, which matches equals treating any two
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSourceCredentialsRequest

        // Once the class check passes there is no field left to compare, so any two instances are
        // equal.
        return true
    }

    /**
     * The Builder has nothing to set, so the block has no effect and the result equals this
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListSourceCredentialsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSourceCredentialsRequest) : this()

        @PublishedApi
        internal fun build(): ListSourceCredentialsRequest = ListSourceCredentialsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
