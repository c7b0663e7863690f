/*
 * Defines an exception carrying an optional KmsKeyState alongside the message given to the
 * SfnException constructor. Both values are filled through the nested Builder via the companion
 * invoke or copy. equals, hashCode and toString use both values, key state first.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KmsInvalidStateException private constructor(builder: Builder) : SfnException(builder.message) {
    /**
     * Stored as the builder held it; equality relies on KmsKeyState's own equals.
     */
    public val kmsKeyState: KmsKeyState? = builder.kmsKeyState

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KmsInvalidStateException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KmsInvalidStateException(")
        append("kmsKeyState=$kmsKeyState,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // The key state hash is multiplied by 31 before the message hash is added, so with a null
        // key state the result is just the message hash.
        var result = kmsKeyState?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KmsInvalidStateException

        if (kmsKeyState != other.kmsKeyState) return false
        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): KmsInvalidStateException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyState: KmsKeyState? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KmsInvalidStateException) : this() {
            this.kmsKeyState = x.kmsKeyState
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): KmsInvalidStateException = KmsInvalidStateException(this)

        // Returns this builder with both fields unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
