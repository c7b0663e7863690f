/*
 * Holds an immutable summary of a connector with five required fields, created only through the
 * nested Builder. Callers fill a Builder inside a lambda via the companion invoke or copy, and
 * build() hands it to the private constructor, which throws IllegalArgumentException for any field
 * still null. correctErrors can first replace those nulls with placeholders so that build()
 * succeeds. equals, hashCode and toString all cover the same five fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of a connector.
 */
public class ConnectorSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the connector.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The time the connector was created.
     */
    public val createdTime: Instant = requireNotNull(builder.createdTime) { "A non-null value must be provided for createdTime" }

    /**
     * The name of the connector.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The provider of the connector.
     */
    public val provider: Provider = requireNotNull(builder.provider) { "A non-null value must be provided for provider" }

    /**
     * The tenant identifier for the connector.
     */
    public val tenantIdentifier: String = requireNotNull(builder.tenantIdentifier) { "A non-null value must be provided for tenantIdentifier" }

    /**
     * Lists every field in declaration order with no comma after the last, e.g.
     * ConnectorSummary(arn=a,createdTime=...,name=n,provider=...,tenantIdentifier=t).
     */
    override fun toString(): String = buildString {
        append("ConnectorSummary(")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("name=$name,")
        append("provider=$provider,")
        append("tenantIdentifier=$tenantIdentifier")
        append(")")
    }

    /**
     * Starts from the arn hash and folds in each next field as result = 31 * result + next; Int
     * overflow wraps silently, and the fields match equals so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (createdTime.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (provider.hashCode())
        result = 31 * result + (tenantIdentifier.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of another class with the same field
        // values is never equal.
        if (other == null || this::class != other::class) return false

        other as ConnectorSummary

        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (name != other.name) return false
        if (provider != other.provider) return false
        if (tenantIdentifier != other.tenantIdentifier) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values, applies the block and builds a new instance; the
     * default empty block yields an equal copy, and setting a field to null in the block makes
     * build throw.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConnectorSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the connector.
         */
        public var arn: String? = null

        /**
         * The time the connector was created.
         */
        public var createdTime: Instant? = null

        /**
         * The name of the connector.
         */
        public var name: String? = null

        /**
         * The provider of the connector.
         */
        public var provider: Provider? = null

        /**
         * The tenant identifier for the connector.
         */
        public var tenantIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectorSummary) : this() {
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.name = x.name
            this.provider = x.provider
            this.tenantIdentifier = x.tenantIdentifier
        }

        @PublishedApi
        internal fun build(): ConnectorSummary = ConnectorSummary(this)

        // Replaces each null field with a placeholder (empty string, the epoch-start instant or
        // Provider.SdkUnknown) so build passes its non-null checks; fields already set are kept,
        // and the same Builder is returned for chaining.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdTime == null) createdTime = Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (provider == null) provider = Provider.SdkUnknown("no value provided")
            if (tenantIdentifier == null) tenantIdentifier = ""
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConnectorSummary = Builder().apply(block).build()
    }
}
