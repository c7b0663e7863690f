/*
 * Defines an immutable filter that pairs an optional filter name with an optional list of string
 * values. Both fields may be null, so build() never throws. The companion invoke and copy run a
 * DSL block on a builder and pass it to the private constructor. Equality and hashing compare the
 * name and the list by value, so two filters with the same name and equal lists in the same order
 * are equal.
 */
package aws.sdk.kotlin.services.configservice.model

/**
 * An object that filters connectors that are pending activation based on the filter criteria that you provide in a request.
 */
public class ConnectorFilter private constructor(builder: Builder) {
    /**
     * The name of the connector filter object. You can only use valid attribute names, such as the connector provider.
     */
    public val filterName: aws.sdk.kotlin.services.configservice.model.ConnectorFilterName?
    
    /**
     * The values to use for the filter name.
     */
    public val filterValues: List<kotlin.String>?
    
    init {
                // Fields are taken as given, and the list stored is the same reference the builder
                // held.
                this.filterName = builder.filterName
            this.filterValues = builder.filterValues
            }
    
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.configservice.model.ConnectorFilter.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.configservice.model.ConnectorFilter = aws.sdk.kotlin.services.configservice.model.ConnectorFilter.Builder().apply(block).build()
    }
    
    override fun toString(): kotlin.String = buildString {
            append("ConnectorFilter(")
            append("filterName=$filterName,")
            append("filterValues=$filterValues")
                append(")")
    }
    
    /**
     * Hashes the name and then the list with the multiplier 31. For example, with both fields null
     * the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = filterName?.hashCode() ?: 0
            result = 31 * result + (filterValues?.hashCode() ?: 0)
            return result
    }
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return if (this === other) true
    else if (javaClass != other?.javaClass || other !is aws.sdk.kotlin.services.configservice.model.ConnectorFilter) false
        else {
                // filterValues is compared with List equality, so element order matters and [a, b]
                // differs from [b, a].
                if (filterName != other.filterName) return false
            if (filterValues != other.filterValues) return false
            
            true
        }
    }
    
    public fun copy(block: aws.sdk.kotlin.services.configservice.model.ConnectorFilter.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.configservice.model.ConnectorFilter = Builder(this).apply(block).build()
    
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
             * The name of the connector filter object. You can only use valid attribute names, such as the connector provider.
             */
            public var filterName: aws.sdk.kotlin.services.configservice.model.ConnectorFilterName? = null
        
        /**
             * The values to use for the filter name.
             */
            public var filterValues: List<kotlin.String>? = null
        
        
        /**
             * Construct a [aws.sdk.kotlin.services.configservice.model.ConnectorFilter] using the currently configured values.
             */
            @PublishedApi
            internal fun build(): aws.sdk.kotlin.services.configservice.model.ConnectorFilter = aws.sdk.kotlin.services.configservice.model.ConnectorFilter(this)
        
        
                
            @PublishedApi 
            internal constructor()
            
            // Seeds a builder from an existing filter for copy, assigning filterValues by
            // reference.
            @PublishedApi 
            internal constructor(x: aws.sdk.kotlin.services.configservice.model.ConnectorFilter) : this() {
                this.filterName = x.filterName
            this.filterValues = x.filterValues
            }
            
            // No field is required, so nothing is filled in.
            internal fun correctErrors(): Builder {
                return this
            }
    }
}
