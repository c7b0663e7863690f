/*
 * Pairs a LookupAttributeKey with a string value, and both are required. The constructor enforces
 * this: requireNotNull throws IllegalArgumentException if either builder field is still null when
 * build runs. correctErrors offers a way around that failure by filling placeholders before
 * building. equals and hashCode cover both fields.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LookupAttribute private constructor(builder: Builder) {
    /**
     * Fails construction with IllegalArgumentException and the quoted message if the key was never
     * set. The value field below follows the same rule.
     */
    public val attributeKey: LookupAttributeKey = requireNotNull(builder.attributeKey) { "A non-null value must be provided for attributeKey" }
    public val attributeValue: String = requireNotNull(builder.attributeValue) { "A non-null value must be provided for attributeValue" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LookupAttribute = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LookupAttribute(")
        append("attributeKey=$attributeKey,")
        append("attributeValue=$attributeValue")
        append(")")
    }

    /**
     * Combines the two hashes as 31 * key hash + value hash. No null handling is needed, because
     * both fields are guaranteed non-null.
     */
    override fun hashCode(): Int {
        var result = attributeKey.hashCode()
        result = 31 * result + attributeValue.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LookupAttribute

        if (attributeKey != other.attributeKey) return false
        if (attributeValue != other.attributeValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LookupAttribute = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributeKey: LookupAttributeKey? = null
        public var attributeValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LookupAttribute) : this() {
            this.attributeKey = x.attributeKey
            this.attributeValue = x.attributeValue
        }

        @PublishedApi
        internal fun build(): LookupAttribute = LookupAttribute(this)

        // Fills only the missing fields. A null key becomes SdkUnknown("no value provided") and a
        // null value becomes an empty string, so a build that follows cannot fail its null checks.
        // Fields that are already set are left as they are.
        internal fun correctErrors(): Builder {
            if (attributeKey == null) attributeKey = LookupAttributeKey.SdkUnknown("no value provided")
            if (attributeValue == null) attributeValue = ""
            return this
        }
    }
}
