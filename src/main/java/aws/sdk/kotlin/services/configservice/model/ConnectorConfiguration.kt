/*
 * Defines an immutable wrapper around one optional Azure connector configuration, built only
 * through its nested Builder. The companion invoke and copy apply a DSL block to a builder and
 * call build(), which passes the builder to the private constructor. Because the only field is
 * optional, construction never fails. The azure(block) helper builds the nested Azure value
 * through the companion reference declared in ConnectorConfigurationKt.
 */
package aws.sdk.kotlin.services.configservice.model

/**
 * The credential and configurable information for each connector to be stored.
 */
public class ConnectorConfiguration private constructor(builder: Builder) {
    /**
     * The encrypted information that you use for each Azure connector.
     */
    public val azure: aws.sdk.kotlin.services.configservice.model.AzureConnectorConfiguration?
    
    init {
                // There is no validation, so an unset azure simply stays null.
                this.azure = builder.azure
            }
        
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration = aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration.Builder().apply(block).build()
    }
    
    override fun toString(): kotlin.String = buildString {
            append("ConnectorConfiguration(")
            append("azure=$azure")
                append(")")
    }
    
    /**
     * With a single field, the hash is just the Azure value's hash, or 0 when it is null. Two
     * empty configurations therefore hash alike and also compare equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = azure?.hashCode() ?: 0
            return result
    }
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return if (this === other) true
    else if (javaClass != other?.javaClass || other !is aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration) false
        else {
                if (azure != other.azure) return false
            
            true
        }
    }
    
    /**
     * Seeds a builder with the current azure value, so the default empty block yields an equal
     * instance.
     */
    public fun copy(block: aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration = Builder(this).apply(block).build()
    
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
             * The encrypted information that you use for each Azure connector.
             */
            public var azure: aws.sdk.kotlin.services.configservice.model.AzureConnectorConfiguration? = null
        
        /**
             * Construct a [aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration] using the currently configured values.
             */
            @PublishedApi
            internal fun build(): aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration = aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration(this)
        
        /**
             * The encrypted information that you use for each Azure connector.
             */
            public fun azure(block: aws.sdk.kotlin.services.configservice.model.AzureConnectorConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any existing azure value with a newly built one instead of modifying it.
            this.azure = awsSdkKotlinServicesConfigserviceModelAzureConnectorConfigurationDslBuilderRef.invoke(block)
        }
                @PublishedApi 
            internal constructor()
            
            @PublishedApi 
            internal constructor(x: aws.sdk.kotlin.services.configservice.model.ConnectorConfiguration) : this() {
                this.azure = x.azure
            }
            
            // Nothing is required here, so the builder is returned unchanged.
            internal fun correctErrors(): Builder {
                return this
            }
    }
}
