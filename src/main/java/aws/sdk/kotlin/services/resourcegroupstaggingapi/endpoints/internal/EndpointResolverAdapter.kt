/*
 * Builds endpoint parameters from the client config and the current request, then asks the
 * configured endpoint provider for an endpoint and records business metrics about what came back.
 * resolveEndpointParams fills region, dual-stack, FIPS and any endpoint override, then applies a
 * binding looked up by operation name. EndpointResolverAdapter.resolve calls it once per request,
 * passes the parameters to the provider, and inspects the endpoint and identity attributes before
 * returning the endpoint.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.internal

import aws.sdk.kotlin.runtime.client.AwsClientOption
import aws.sdk.kotlin.runtime.http.interceptors.businessmetrics.AwsBusinessMetric
import aws.sdk.kotlin.services.resourcegroupstaggingapi.ResourceGroupsTaggingClient
import aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.ResourceGroupsTaggingEndpointParameters
import aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.ResourceGroupsTaggingEndpointProvider
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningAttributes
import aws.smithy.kotlin.runtime.businessmetrics.SmithyBusinessMetric
import aws.smithy.kotlin.runtime.businessmetrics.accountIdBasedEndpointAccountId
import aws.smithy.kotlin.runtime.businessmetrics.emitBusinessMetric
import aws.smithy.kotlin.runtime.businessmetrics.serviceEndpointOverride
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest

/**
 * The following private methods use the parameters from the operation input to resolve the endpoint parameters
 * for the [ResourceGroupsTaggingEndpointProvider]. The non-private configuration params are resolved
 * using values from [ResourceGroupsTaggingClient.Config].
 */

// Retrieve the context for each operation and use it to resolve the endpoint. A context is a function
// that takes the operation's deserialized input and attaches it to the builder.
private val opContextBindings = mapOf<String, (ResourceGroupsTaggingEndpointParameters.Builder, ResolveEndpointRequest) -> Unit>(
)

/**
 * Config values are set first; a per-operation binding runs last, so it can overwrite anything set
 * earlier.
 */
internal fun resolveEndpointParams(config: ResourceGroupsTaggingClient.Config, request: ResolveEndpointRequest): ResourceGroupsTaggingEndpointParameters {
    val builder = ResourceGroupsTaggingEndpointParameters.Builder()
    builder.region = config.region
    bindAwsBuiltins(builder, config, request)
    // Null when no endpoint URL override is configured, so the provider falls back to its own
    // rules.
    builder.endpoint = config.endpointUrl?.toString()
    // The request context must hold the operation name as a String, otherwise this cast throws
    // before any endpoint is resolved.
    val opName = request.context[SdkClientOption.OperationName] as String
    // Operations without an entry in the binding map skip this step and keep only the
    // config-derived values.
    opContextBindings[opName]?.let { fn ->
        fn(builder, request)
    }
    return builder.build()
}

/**
 * Only the dual-stack and FIPS flags are copied here; the request argument is not read.
 */
private fun bindAwsBuiltins(builder: ResourceGroupsTaggingEndpointParameters.Builder, config: ResourceGroupsTaggingClient.Config, request: ResolveEndpointRequest) {
    builder.useDualStack = config.useDualStack
    builder.useFips = config.useFips
}

/**
 * Adapts [ResourceGroupsTaggingEndpointProvider] to [aws.smithy.kotlin.runtime.http.operation.EndpointResolver]
 */
internal class EndpointResolverAdapter(private val config: ResourceGroupsTaggingClient.Config) : EndpointResolver {
    override suspend fun resolve(request: ResolveEndpointRequest): Endpoint {
        val params = resolveEndpointParams(config, request)
        // Any exception from the provider propagates to the caller, and no metrics below are
        // emitted.
        val resolvedEndpoint = config.endpointProvider.resolveEndpoint(params)
        resolvedEndpoint.attributes.let {
            if (it.contains(serviceEndpointOverride)) {
                request.context.emitBusinessMetric(SmithyBusinessMetric.SERVICE_ENDPOINT_OVERRIDE)
            }

            // Each attribute check is independent, so one endpoint can emit several metrics.
            if (it.contains(accountIdBasedEndpointAccountId)) {
                request.context.emitBusinessMetric(SmithyBusinessMetric.ACCOUNT_ID_BASED_ENDPOINT)
            }

            // Presence is checked before reading so the lookup never runs on a missing key.
            if (it.contains(AwsSigningAttributes.SigningService) &&
                it[AwsSigningAttributes.SigningService] == "s3express"
            ) {
                request.context.emitBusinessMetric(AwsBusinessMetric.S3_EXPRESS_BUCKET)
            }
        }

        // Reads the resolved identity, not the endpoint, so this metric depends on the credentials
        // in use.
        request.identity.attributes.let {
            if (it.contains(AwsClientOption.AccountId)) {
                request.context.emitBusinessMetric(SmithyBusinessMetric.RESOLVED_ACCOUNT_ID)
            }
        }

        // The endpoint is returned exactly as the provider produced it; the checks above only
        // record metrics.
        return resolvedEndpoint
    }
}
