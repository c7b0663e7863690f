/*
 * Empty response value with no properties, built by the same invoke, copy and Builder steps as the
 * other model types.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetVisibleToAllUsersResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetVisibleToAllUsersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetVisibleToAllUsersResponse(")
        append(")")
    }

    /**
     * Hashing the class gives all instances one hash, matching equals, which accepts any instance
     * of this exact class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetVisibleToAllUsersResponse

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SetVisibleToAllUsersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is nothing to carry over from the source, so this only delegates to the
        // no-argument constructor.
        @PublishedApi
        internal constructor(x: SetVisibleToAllUsersResponse) : this()

        @PublishedApi
        internal fun build(): SetVisibleToAllUsersResponse = SetVisibleToAllUsersResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
