/*
 * Represents a blob location update result with no fields. It is still made through a Builder via
 * the companion invoke or copy, like the other model types.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationAzureBlobResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationAzureBlobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationAzureBlobResponse(")
        append(")")
    }

    /**
     * With no fields, the hash comes from the class alone, so every instance has the same hash
     * code, which is consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationAzureBlobResponse

        // Any two instances of exactly this class are equal, since there is nothing else to
        // compare.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationAzureBlobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLocationAzureBlobResponse) : this()

        @PublishedApi
        internal fun build(): UpdateLocationAzureBlobResponse = UpdateLocationAzureBlobResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
