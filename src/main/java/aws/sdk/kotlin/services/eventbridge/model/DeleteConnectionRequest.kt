/*
 * Carries the name of the connection to delete. The name is set on a Builder and read once into an
 * immutable field when build calls the private constructor. Equality, hashing and toString all
 * depend on that single name.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConnectionRequest private constructor(builder: Builder) {
    /**
     * The name of the connection to delete.
     */
    public val name: String? = builder.name

    /**
     * The copy constructor copies name into the new Builder first, so the block only sets what
     * should differ. For example, copy { name = "b" } on a request named "a" yields a request
     * named "b" and leaves the original unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteConnectionRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteConnectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConnectionRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int = name.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteConnectionRequest

        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the connection to delete.
         */
        public var name: String? = null

        @PublishedApi
        internal constructor(x: DeleteConnectionRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteConnectionRequest = DeleteConnectionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
