/*
 * Models a response with no fields. Because equals and hashCode depend only on the runtime class,
 * any two instances made through invoke, copy or the builder compare equal and hash alike.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationEfsResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationEfsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationEfsResponse(")
        append(")")
    }

    /**
     * The hash comes from the class object alone, so every instance shares one value, which fits
     * equals returning true for any two instances of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationEfsResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationEfsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationEfsResponse) : this()

        @PublishedApi
        internal fun build(): UpdateLocationEfsResponse = UpdateLocationEfsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
