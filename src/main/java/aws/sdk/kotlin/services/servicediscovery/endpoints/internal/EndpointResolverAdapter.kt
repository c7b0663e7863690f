/*
 * Resolves ServiceDiscovery endpoints by building endpoint parameters from the client config and
 * request, passing them to the configured endpoint provider, then emitting business metrics into
 * the request context based on the resolved endpoint's attributes and the caller identity's
 * attributes.
 */
package aws.sdk.kotlin.services.servicediscovery.endpoints.internal

import aws.sdk.kotlin.runtime.client.AwsClientOption
import aws.sdk.kotlin.runtime.http.interceptors.businessmetrics.AwsBusinessMetric
import aws.sdk.kotlin.services.servicediscovery.ServiceDiscoveryClient
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningAttributes
import aws.smithy.kotlin.runtime.businessmetrics.SmithyBusinessMetric
import aws.smithy.kotlin.runtime.businessmetrics.accountIdBasedEndpointAccountId
import aws.smithy.kotlin.runtime.businessmetrics.emitBusinessMetric
import aws.smithy.kotlin.runtime.businessmetrics.serviceEndpointOverride
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest

/**
 * An adapter to resolve endpoints for ServiceDiscovery
 *
 * @param [config] ServiceDiscovery client config
 */
internal class EndpointResolverAdapter(private val config: ServiceDiscoveryClient.Config) : EndpointResolver {
    override suspend fun resolve(request: ResolveEndpointRequest): Endpoint {
        // Combines region, dual-stack and FIPS flags, any endpoint URL override, and per-operation
        // bindings into one parameter set.
        val params = resolveEndpointParams(config, request)
        val result = config.endpointProvider.resolveEndpoint(params)

        // Add supporting business metrics
        if (result.attributes.contains(serviceEndpointOverride)) {
            request.context.emitBusinessMetric(SmithyBusinessMetric.SERVICE_ENDPOINT_OVERRIDE)
        }
        if (result.attributes.contains(accountIdBasedEndpointAccountId)) {
            request.context.emitBusinessMetric(SmithyBusinessMetric.ACCOUNT_ID_BASED_ENDPOINT)
        }

        // The key is checked first so the signing-service value is only read when present; the
        // metric fires only for the exact value "s3express".
        if (result.attributes.contains(AwsSigningAttributes.SigningService)) {
            // Supports auth scheme with signingService `s3express`
            if (result.attributes[AwsSigningAttributes.SigningService] == "s3express") {
                request.context.emitBusinessMetric(AwsBusinessMetric.S3_EXPRESS_BUCKET)
            }
        }

        // This check reads the resolved identity, not the endpoint result.
        if (request.identity.attributes.contains(AwsClientOption.AccountId)) {
            request.context.emitBusinessMetric(SmithyBusinessMetric.RESOLVED_ACCOUNT_ID)
        }

        // Metric emission never alters the endpoint returned.
        return result
    }
}
