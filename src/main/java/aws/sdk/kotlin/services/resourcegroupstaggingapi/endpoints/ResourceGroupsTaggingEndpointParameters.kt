/*
 * What the endpoint of a call depends on: the region, an endpoint the client was configured with,
 * and the FIPS and dual-stack flags.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints

public data class ResourceGroupsTaggingEndpointParameters(
    public val region: String?,
    public val endpoint: String?,
    public val useDualStack: Boolean,
    public val useFips: Boolean,
) {
    public class Builder {
        public var region: String? = null
        public var endpoint: String? = null
        public var useDualStack: Boolean = false
        public var useFips: Boolean = false

        public fun build(): ResourceGroupsTaggingEndpointParameters = ResourceGroupsTaggingEndpointParameters(region, endpoint, useDualStack, useFips)
    }
}
