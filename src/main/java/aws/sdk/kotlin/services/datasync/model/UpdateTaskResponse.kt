/*
 * Stands for a result with nothing in it. The companion invoke and copy each run a block on a new
 * Builder and build, but the Builder holds no properties. Because equals looks only at the runtime
 * class and hashCode at the class's hash, every instance equals every other one.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTaskResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTaskResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTaskResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTaskResponse) : this()

        @PublishedApi
        internal fun build(): UpdateTaskResponse = UpdateTaskResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
