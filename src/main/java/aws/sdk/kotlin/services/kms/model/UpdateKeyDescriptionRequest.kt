/*
 * Holds two optional strings, description and keyId, as an immutable value assembled by a DSL
 * builder through the companion invoke or copy. Neither field is checked, so both may be null
 * after build, since correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateKeyDescriptionRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val keyId: String? = builder.keyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateKeyDescriptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateKeyDescriptionRequest(")
        append("description=$description,")
        append("keyId=$keyId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        // Example: with description "a" and keyId null, result starts at 97 and becomes 31*97 + 0
        // = 3007.
        result = 31 * result + (keyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateKeyDescriptionRequest

        if (description != other.description) return false
        // The fields are compared in order and the method returns false at the first one that
        // differs; null equals only null.
        if (keyId != other.keyId) return false

        return true
    }

    /**
     * The block runs on a builder pre-filled with both values, so it changes only the fields it
     * assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateKeyDescriptionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var keyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateKeyDescriptionRequest) : this() {
            this.description = x.description
            this.keyId = x.keyId
        }

        @PublishedApi
        internal fun build(): UpdateKeyDescriptionRequest = UpdateKeyDescriptionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
