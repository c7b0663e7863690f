/*
 * Holds an operation result that carries no fields, so all it does is exist and compare. Instances
 * come from the companion invoke or from copy; each applies a block to a fresh Builder and calls
 * build, and the block has nothing to set. Any two instances are equal and share the class's hash
 * code.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationSmbResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationSmbResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationSmbResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationSmbResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationSmbResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationSmbResponse) : this()

        @PublishedApi
        internal fun build(): UpdateLocationSmbResponse = UpdateLocationSmbResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
