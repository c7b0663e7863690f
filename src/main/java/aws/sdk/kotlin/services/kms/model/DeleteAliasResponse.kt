/*
 * Models an empty result: instances carry no fields, are built only through a Builder via the
 * companion invoke, and all compare equal to one another.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAliasResponse private constructor(builder: Builder) {
    public override fun toString(): String = buildString {
        append("DeleteAliasResponse(")
        append(")")
    }

    /**
     * With no fields, the hash comes from the class object itself, so every instance shares one
     * hash code, matching equals, which treats any two instances as equal.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteAliasResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAliasResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteAliasResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteAliasResponse = DeleteAliasResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
