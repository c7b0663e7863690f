/*
 * Field-less response value whose Builder carries no state, so every instance built through
 * invoke, copy or build is indistinguishable from any other.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutResourceConfigResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutResourceConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutResourceConfigResponse(")
        append(")")
    }

    /**
     * Hashes by class, so every instance shares one hash code, matching equals, which treats any
     * two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutResourceConfigResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutResourceConfigResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Ignores the source instance because there are no fields to carry over.
        @PublishedApi
        internal constructor(x: PutResourceConfigResponse) : this()

        @PublishedApi
        internal fun build(): PutResourceConfigResponse = PutResourceConfigResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
