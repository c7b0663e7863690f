/*
 * Carries the key identifier for turning off rotation on a key, as an immutable value filled from
 * a builder. invoke starts with an empty builder, and copy starts with one seeded from an existing
 * request. Both finish in build, which hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableKeyRotationRequest private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisableKeyRotationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableKeyRotationRequest(")
        append("keyId=$keyId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableKeyRotationRequest

        // After the class check only keyId is compared, so two requests with keyId null are equal.
        if (keyId != other.keyId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DisableKeyRotationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisableKeyRotationRequest) : this() {
            this.keyId = x.keyId
        }

        @PublishedApi
        internal fun build(): DisableKeyRotationRequest = DisableKeyRotationRequest(this)

        // Leaves the builder as it is; no default value or check is applied to keyId.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
