/*
 * Describes an event source by ARN and name as an immutable value. Fields are set on a nested
 * Builder, either fresh through the companion invoke or seeded from an existing instance through
 * copy. build then passes that Builder to the private constructor, which reads both fields once.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PartnerEventSource private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PartnerEventSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartnerEventSource(")
        append("arn=$arn,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are optional. For example, with arn null and name set, the result is 31 * 0
        // plus the name's hash, which is just the name's hash.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartnerEventSource

        if (arn != other.arn) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PartnerEventSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PartnerEventSource) : this() {
            this.arn = x.arn
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): PartnerEventSource = PartnerEventSource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
