/*
 * Models a response that carries no fields, built only through the companion invoke, copy or the
 * builder. Equality and hashing depend solely on the runtime class, so all instances are
 * interchangeable.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationFsxLustreResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationFsxLustreResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationFsxLustreResponse(")
        append(")")
    }

    /**
     * All instances return the same hash, taken from the class object, which agrees with equals
     * treating any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationFsxLustreResponse

        return true
    }

    /**
     * There are no fields, so the block can only run against an empty builder, and the result
     * equals this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationFsxLustreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationFsxLustreResponse) : this()

        @PublishedApi
        internal fun build(): UpdateLocationFsxLustreResponse = UpdateLocationFsxLustreResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
