/*
 * Wraps one optional hsm value in an immutable response that is built and copied through a
 * Builder. Equality and hashing depend on hsm alone.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateHsmResponse private constructor(builder: Builder) {
    public val hsm: Hsm? = builder.hsm

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateHsmResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateHsmResponse(")
        append("hsm=$hsm")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the hsm's own hash, or 0 when hsm is null.
        var result = hsm?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateHsmResponse

        if (hsm != other.hsm) return false

        return true
    }

    /**
     * The copy holds the same hsm reference unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateHsmResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hsm: Hsm? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateHsmResponse) : this() {
            this.hsm = x.hsm
        }

        @PublishedApi
        internal fun build(): CreateHsmResponse = CreateHsmResponse(this)

        // Builds a new value from the block and replaces any hsm set before; it never merges with
        // the previous value.
        public fun hsm(block: Hsm.Builder.() -> Unit) {
            this.hsm = Hsm.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
