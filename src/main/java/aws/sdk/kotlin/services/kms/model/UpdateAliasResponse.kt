/*
 * Models a response with no fields while keeping the invoke, copy and Builder shape, so it is
 * created the same way as the models that do carry data.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAliasResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAliasResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAliasResponse(")
        append(")")
    }

    /**
     * Without state, all instances share the class's hash, and equals below treats any two
     * instances of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAliasResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is no field to copy, so this only calls the empty constructor.
        @PublishedApi
        internal constructor(x: UpdateAliasResponse) : this()

        @PublishedApi
        internal fun build(): UpdateAliasResponse = UpdateAliasResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
