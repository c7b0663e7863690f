/*
 * Holds one optional engine id, set through a Builder lambda. Equality, hashing and printing
 * depend only on it.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutionEngineConfig private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExecutionEngineConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionEngineConfig(")
        // An id of "e" prints as "ExecutionEngineConfig(id=e)".
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        // Null yields 0; otherwise the String hash is used, such as 97 for "a".
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionEngineConfig

        // Ids are compared as strings, and two nulls count as equal.
        if (id != other.id) return false

        return true
    }

    /**
     * Prefills the builder with this id, then applies the block. The source object is left
     * unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ExecutionEngineConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionEngineConfig) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): ExecutionEngineConfig = ExecutionEngineConfig(this)

        // Returns the builder without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
