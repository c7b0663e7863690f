/*
 * Models an empty response with no fields. Any two instances are equal and share one hash, because
 * both depend only on the runtime class.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationFsxOpenZfsResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationFsxOpenZfsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationFsxOpenZfsResponse(")
        append(")")
    }

    /**
     * The hash is taken from the class object, so every instance returns the same value, matching
     * equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationFsxOpenZfsResponse

        return true
    }

    /**
     * The builder copies nothing because there are no fields, so the result is always equal to
     * this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationFsxOpenZfsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationFsxOpenZfsResponse) : this()

        @PublishedApi
        internal fun build(): UpdateLocationFsxOpenZfsResponse = UpdateLocationFsxOpenZfsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
