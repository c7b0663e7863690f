/*
 * Models an update response that carries no fields: the builder has nothing to set, and build just
 * wraps it in a new instance, so every instance is interchangeable.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class UpdateLocationHdfsResponse private constructor(builder: Builder) {
    override fun toString(): kotlin.String = buildString {
        append("UpdateLocationHdfsResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With no fields, the hash comes from the class itself, so every instance hashes alike,
        // matching equals.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateLocationHdfsResponse

        // Two instances of exactly this class are always equal, since there is no state to
        // compare.
        return true
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLocationHdfsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Exists for builder symmetry only; there is nothing to copy from x.
         */
        @PublishedApi
        internal constructor(x: UpdateLocationHdfsResponse) : this() 

        @PublishedApi
        internal fun build(): UpdateLocationHdfsResponse = UpdateLocationHdfsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
