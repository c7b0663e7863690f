/*
 * Immutable holder of one optional randomPassword, built via the nested Builder with the companion
 * invoke or copy.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRandomPasswordResponse private constructor(builder: Builder) {
    public val randomPassword: String? = builder.randomPassword

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRandomPasswordResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRandomPasswordResponse(")
        // The password is never printed: toString emits a fixed redaction marker whatever the
        // value, including null, so logging the object does not reveal it.
        append("randomPassword=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // hashCode and equals still use the real password, so two responses are equal only when
        // their passwords match, although every instance prints the same.
        var result = randomPassword?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRandomPasswordResponse

        if (randomPassword != other.randomPassword) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetRandomPasswordResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var randomPassword: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRandomPasswordResponse) : this() {
            // Copies the password reference into the Builder so copy can keep it.
            this.randomPassword = x.randomPassword
        }

        @PublishedApi
        internal fun build(): GetRandomPasswordResponse = GetRandomPasswordResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
