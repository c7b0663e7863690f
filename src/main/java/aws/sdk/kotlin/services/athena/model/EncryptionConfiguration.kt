/*
 * Holds an encryption option, which is required, and an optional KMS key. The option is checked
 * when build constructs the object, so a Builder without one throws. correctErrors can fill that
 * gap beforehand by substituting an SdkUnknown placeholder.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncryptionConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when build runs while the
     * builder's encryptionOption is still null. An earlier call to correctErrors prevents that.
     */
    public val encryptionOption: EncryptionOption = requireNotNull(builder.encryptionOption) { "A non-null value must be provided for encryptionOption" }
    public val kmsKey: String? = builder.kmsKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EncryptionConfiguration(")
        append("encryptionOption=$encryptionOption,")
        append("kmsKey=$kmsKey")
        append(")")
    }

    override fun hashCode(): Int {
        // The option is never null here, so it is hashed directly, without a fallback to 0.
        var result = encryptionOption.hashCode()
        result = 31 * result + (kmsKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncryptionConfiguration

        if (encryptionOption != other.encryptionOption) return false
        if (kmsKey != other.kmsKey) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EncryptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nullable on the builder only, so it can start empty. The class itself rejects null.
        public var encryptionOption: EncryptionOption? = null
        public var kmsKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EncryptionConfiguration) : this() {
            this.encryptionOption = x.encryptionOption
            this.kmsKey = x.kmsKey
        }

        @PublishedApi
        internal fun build(): EncryptionConfiguration = EncryptionConfiguration(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing option with SdkUnknown("no value provided") so a later build
            // passes the non-null check. A value that is already set is kept as is.
            if (encryptionOption == null) encryptionOption = EncryptionOption.SdkUnknown("no value provided")
            return this
        }
    }
}
