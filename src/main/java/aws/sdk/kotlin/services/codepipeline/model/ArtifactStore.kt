/*
 * Holds an artifact store setting with a required location string and type, plus an optional
 * encryption key. The private constructor checks location and type with requireNotNull, so build()
 * throws IllegalArgumentException if either is still null on the Builder. correctErrors() fills
 * both with placeholders first, which lets an incomplete builder still build.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArtifactStore private constructor(builder: Builder) {
    public val encryptionKey: EncryptionKey? = builder.encryptionKey
    public val location: String = requireNotNull(builder.location) { "A non-null value must be provided for location" }
    public val type: ArtifactStoreType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ArtifactStore = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ArtifactStore(")
        append("encryptionKey=$encryptionKey,")
        append("location=$location,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = encryptionKey?.hashCode() ?: 0
        // location and type are non-null here, so their hashes are used without a null fallback.
        result = 31 * result + location.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ArtifactStore

        if (encryptionKey != other.encryptionKey) return false
        if (location != other.location) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ArtifactStore = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var encryptionKey: EncryptionKey? = null
        public var location: String? = null
        public var type: ArtifactStoreType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ArtifactStore) : this() {
            this.encryptionKey = x.encryptionKey
            this.location = x.location
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ArtifactStore = ArtifactStore(this)

        // Builds a new EncryptionKey from the block and replaces any key set before.
        public fun encryptionKey(block: EncryptionKey.Builder.() -> Unit) {
            this.encryptionKey = EncryptionKey.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            // A location that is already set is left as it is, whatever its content.
            if (location == null) location = ""
            // The placeholder type is an SdkUnknown, so it compares equal to any other SdkUnknown
            // holding the same text.
            if (type == null) type = ArtifactStoreType.SdkUnknown("no value provided")
            return this
        }
    }
}
