/*
 * Holds a key ARN and a key ID as a read-only pair of nullable strings, created through the
 * companion invoke or copy, which both fill a Builder and then call build. toString, hashCode and
 * equals cover both fields, keyArn first.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KeyListEntry private constructor(builder: Builder) {
    public val keyArn: String? = builder.keyArn
    public val keyId: String? = builder.keyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KeyListEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KeyListEntry(")
        append("keyArn=$keyArn,")
        append("keyId=$keyId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyArn?.hashCode() ?: 0
        // With keyArn null and keyId hashing to 5, the result is 31 * 0 + 5 = 5. The same strings
        // placed the other way round give 31 * 5 + 0 = 155.
        result = 31 * result + (keyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyListEntry

        if (keyArn != other.keyArn) return false
        if (keyId != other.keyId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): KeyListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyArn: String? = null
        public var keyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KeyListEntry) : this() {
            this.keyArn = x.keyArn
            this.keyId = x.keyId
        }

        @PublishedApi
        internal fun build(): KeyListEntry = KeyListEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
