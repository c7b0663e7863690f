/*
 * Represents the result of a put-permission call, which carries no properties. Any two instances
 * therefore compare equal and share one hash code. It is still built through the same Builder,
 * invoke and copy path as the request types.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

@Suppress("DEPRECATION")
public class PutPermissionResponse private constructor(builder: Builder) {
    override fun hashCode(): Int {
        // With no fields to fold, the hash comes from the class alone, so every instance returns
        // the same value.
        var result = this::class.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutPermissionResponse

        // Reached only when other is also a PutPermissionResponse, and with nothing to compare,
        // such instances are always equal.
        return true
    }

    override fun toString(): String = buildString {
        append("PutPermissionResponse(")
        append(")")
    }

    public inline fun copy(block: PutPermissionResponse.Builder.() -> Unit = {}): PutPermissionResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutPermissionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutPermissionResponse) : this() {
        }

        @PublishedApi
        internal fun build(): PutPermissionResponse = PutPermissionResponse(this)

        internal fun correctErrors() = apply {
        }
    }
}
