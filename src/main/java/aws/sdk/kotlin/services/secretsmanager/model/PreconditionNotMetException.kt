/*
 * An immutable error holding only a nullable message; equals and hashCode stay consistent because
 * both read that one field.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PreconditionNotMetException private constructor(builder: Builder) : SecretsManagerException(builder.message) {
    public companion object {
        /**
         * Usage is PreconditionNotMetException { message = "..." }; the block runs on a new
         * builder before build is called.
         */
        public operator fun invoke(block: Builder.() -> Unit): PreconditionNotMetException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PreconditionNotMetException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal messages give equal hashes, matching equals below; a null message maps to 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PreconditionNotMetException

        if (message != other.message) return false

        return true
    }

    /**
     * Returns a new instance and leaves this one unaltered.
     */
    public fun copy(block: Builder.() -> Unit = {}): PreconditionNotMetException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the new builder from the existing error, so copy keeps the message unless the
        // block replaces it.
        @PublishedApi
        internal constructor(x: PreconditionNotMetException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): PreconditionNotMetException = PreconditionNotMetException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
