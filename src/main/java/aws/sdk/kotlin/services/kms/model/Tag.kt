/*
 * Holds a key and value pair that must both be non-null. The private constructor throws
 * IllegalArgumentException when either builder field is still null. The builder's correctErrors
 * replaces each missing field with an empty string, so a build that follows it succeeds.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Tag private constructor(builder: Builder) {
    /**
     * requireNotNull throws here with this message when tagKey was never set, for example for Tag
     * { tagValue = "v" }.
     */
    public val tagKey: String = requireNotNull(builder.tagKey) { "A non-null value must be provided for tagKey" }
    public val tagValue: String = requireNotNull(builder.tagValue) { "A non-null value must be provided for tagValue" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tag(")
        append("tagKey=$tagKey,")
        append("tagValue=$tagValue")
        append(")")
    }

    override fun hashCode(): Int {
        // No null handling is needed because construction guarantees both fields are non-null.
        var result = tagKey.hashCode()
        result = 31 * result + tagValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        if (tagKey != other.tagKey) return false
        if (tagValue != other.tagValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Tag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tagKey: String? = null
        public var tagValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.tagKey = x.tagKey
            this.tagValue = x.tagValue
        }

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            // Call this before build to make an incomplete builder buildable; any field already
            // set keeps its value.
            if (tagKey == null) tagKey = ""
            if (tagValue == null) tagValue = ""
            return this
        }
    }
}
