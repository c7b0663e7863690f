/*
 * Defines an immutable connector record with a required ARN, name and creation time, plus an
 * optional nested configuration. Instances are made only through Builder. The companion invoke and
 * copy both run a DSL block on a builder and call build(), which hands the builder to the private
 * constructor, where the init block checks the required fields. copy starts from a builder seeded
 * with the current values, so its block only has to set what differs. equals, hashCode and
 * toString all cover the same four fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * An object that represents information about a connector.
 */
public class Connector private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of a connector.
     */
    public val arn: kotlin.String
    
    /**
     * An object that represents the AWS Config connector configuration information, such as the subscription ID and tenant ID.
     */
    public val connectorConfiguration: aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration?
    
    /**
     * The time when the connector was created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant
    
    /**
     * The connector name.
     */
    public val name: kotlin.String
    
    /**
     * Required fields are checked here, so build() throws IllegalArgumentException naming the
     * first unset one, in the order arn, createdTime, name; connectorConfiguration may stay null.
     */
    init {
                this.arn = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
            this.connectorConfiguration = builder.connectorConfiguration
            this.createdTime = requireNotNull(builder.createdTime) { "A non-null value must be provided for createdTime" }
            this.name = requireNotNull(builder.name) { "A non-null value must be provided for name" }
            }
    
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.configservice.model.Connector.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.configservice.model.Connector = aws.sdk.kotlin.services.configservice.model.Connector.Builder().apply(block).build()
    }
    
    override fun toString(): kotlin.String = buildString {
            append("Connector(")
            append("arn=$arn,")
            append("connectorConfiguration=$connectorConfiguration,")
            append("createdTime=$createdTime,")
            append("name=$name")
                append(")")
    }
    
    /**
     * Folds the field hashes together with the multiplier 31 in declaration order, and a null
     * configuration adds 0. Two connectors that are equal under equals therefore always get the
     * same hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
            result = 31 * result + (connectorConfiguration?.hashCode() ?: 0)
            result = 31 * result + createdTime.hashCode()
            result = 31 * result + name.hashCode()
            return result
    }
    
    /**
     * The javaClass comparison rejects null and other classes first, and the is check then
     * smart-casts other so the field comparisons below can read its properties.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return if (this === other) true
    else if (javaClass != other?.javaClass || other !is aws.sdk.kotlin.services.configservice.model.Connector) false
        else {
                if (arn != other.arn) return false
            if (connectorConfiguration != other.connectorConfiguration) return false
            if (createdTime != other.createdTime) return false
            if (name != other.name) return false
            
            true
        }
    }
    
    /**
     * With the default empty block this returns a new instance equal to the current one; the new
     * instance holds the same field references, including the configuration object.
     */
    public fun copy(block: aws.sdk.kotlin.services.configservice.model.Connector.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.configservice.model.Connector = Builder(this).apply(block).build()
    
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
             * The Amazon Resource Name (ARN) of a connector.
             */
            public var arn: kotlin.String? = null
        
        /**
             * An object that represents the AWS Config connector configuration information, such as the subscription ID and tenant ID.
             */
            public var connectorConfiguration: aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration? = null
        
        /**
             * The time when the connector was created.
             */
            public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        
        /**
             * The connector name.
             */
            public var name: kotlin.String? = null
        
        
        /**
             * Construct a [aws.sdk.kotlin.services.configservice.model.Connector] using the currently configured values.
             */
            @PublishedApi
            internal fun build(): aws.sdk.kotlin.services.configservice.model.Connector = aws.sdk.kotlin.services.configservice.model.Connector(this)
        
        /**
             * An object that represents the AWS Config connector configuration information, such as the subscription ID and tenant ID.
             */
            public fun connectorConfiguration(block: aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration.Builder.() -> kotlin.Unit) {
            // Builds the nested configuration through the companion object held by the internal
            // reference in ConnectorKt, replacing any previous value rather than merging into it.
            this.connectorConfiguration = awsSdkKotlinServicesConfigserviceModelConnectorConfigurationDslBuilderRef.invoke(block)
        }
                @PublishedApi 
            internal constructor()
            
            // Seeds a builder with every field of an existing connector; copy relies on this
            // before applying its block.
            @PublishedApi 
            internal constructor(x: aws.sdk.kotlin.services.configservice.model.Connector) : this() {
                this.arn = x.arn
            this.connectorConfiguration = x.connectorConfiguration
            this.createdTime = x.createdTime
            this.name = x.name
            }
            
            // Fills each unset required field with a default (empty strings for arn and name, the
            // Unix epoch for createdTime) so that a later build() cannot fail on them. Fields
            // already set and the optional configuration are left unchanged, and the same builder
            // is returned for chaining.
            internal fun correctErrors(): Builder {
                if (arn == null) { arn = "" }
            if (createdTime == null) { createdTime = Instant.fromEpochSeconds(0) }
            if (name == null) { name = "" }
                return this
            }
    }
}
