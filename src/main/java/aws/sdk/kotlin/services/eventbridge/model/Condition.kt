/*
 * Immutable triple of required key, type and value strings. Building goes through the Builder, and
 * the private constructor rejects any of the three left null. correctErrors can first fill those
 * nulls with empty strings.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Condition private constructor(builder: Builder) {
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val type: String = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Condition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Condition(")
        append("key=$key,")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    /**
     * Hashes key, then type, then value with factor 31. For example, key "a", type "b" and value
     * "c" give (97*31+98)*31+99 = 96354.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Condition

        if (key != other.key) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Condition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var type: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Condition) : this() {
            this.key = x.key
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        // Replaces each null string with an empty one so build() succeeds; fields that are already
        // set are kept.
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (type == null) type = ""
            if (value == null) value = ""
            return this
        }
    }
}
