/*
 * Pairs a required id with a required EncryptionKeyType, and enforces both when the object is
 * constructed. build passes the Builder to the private constructor, where requireNotNull throws
 * IllegalArgumentException if either field is still null. correctErrors can fill in placeholders
 * first so that building succeeds.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncryptionKey private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val type: EncryptionKeyType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptionKey = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EncryptionKey(")
        append("id=$id,")
        append("type=$type")
        append(")")
    }

    /**
     * Both fields are non-null here, so their hashes are combined without null handling, as 31 *
     * h(id) + h(type).
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncryptionKey

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EncryptionKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var type: EncryptionKeyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EncryptionKey) : this() {
            this.id = x.id
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): EncryptionKey = EncryptionKey(this)

        // Fills a missing id with an empty string and a missing type with SdkUnknown("no value
        // provided"). Fields that are already set are left alone, so a later build passes its
        // checks.
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (type == null) type = EncryptionKeyType.SdkUnknown("no value provided")
            return this
        }
    }
}
