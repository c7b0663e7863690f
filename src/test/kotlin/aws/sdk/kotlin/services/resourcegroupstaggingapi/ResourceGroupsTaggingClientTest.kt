/*
 * Exercises the generated tagging client against a test endpoint that answers with queued CBOR
 * replies and records each request it receives. Each test queues its replies first, then makes its
 * calls, and relies on one reply being served per call in queue order, so the number and order of
 * enqueue calls must match the calls that follow. The client helper builds each client with a
 * fixed region, the test endpoint's URL and test credentials, and keeps it so the after-each step
 * can close every client before the endpoint. The tests cover request encoding and signing, typed
 * reply decoding, error mapping, endpoint resolution and User-Agent metrics.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi

import aws.sdk.kotlin.runtime.client.AwsClientOption
import aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.DefaultResourceGroupsTaggingEndpointProvider
import aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.ResourceGroupsTaggingEndpointParameters
import aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.ResourceGroupsTaggingEndpointProvider
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ConcurrentModificationException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ConstraintViolationException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ErrorCode
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetComplianceSummaryRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagKeysRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagValuesRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.InternalServiceException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.InvalidParameterException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ListRequiredTagsRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.PaginationTokenExpiredException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceGroupsTaggingException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.StartReportCreationRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TagResourcesRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TargetIdType
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ThrottledException
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.UntagResourcesRequest
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningAttributes
import aws.smithy.kotlin.runtime.businessmetrics.accountIdBasedEndpointAccountId
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.collections.attributesOf
import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandInEndpoint
import testing.cbor
import testing.decodeCbor
import testing.testCredentials
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ResourceGroupsTaggingClientTest {
    private val endpoint = StandInEndpoint()
    /**
     * Holds every client built through the helper, including ones a test never names, so that none
     * outlives its test.
     */
    private val clients = mutableListOf<ResourceGroupsTaggingClient>()

    /**
     * The caller's block runs after the defaults, so it can override region, endpoint URL or
     * credentials; for example, the metrics test swaps in its own credentials and endpoint
     * provider.
     */
    private fun client(block: ResourceGroupsTaggingClient.Config.Builder.() -> Unit = {}) = ResourceGroupsTaggingClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
        block()
    }.also { clients += it }

    @AfterEach
    fun close() {
        // Clients are closed before the endpoint they point at.
        clients.forEach { it.close() }
        endpoint.close()
    }

    /**
     * Builds an rpcv2Cbor error body; the client reads the error code from "__type" and the text
     * from "Message".
     */
    private fun errorReply(code: String, message: String) = cbor(mapOf("__type" to code, "Message" to message))

    @Test
    fun `tagResources sends its members signed to the configured endpoint and reads the failures, or the modeled error`() = runBlocking {
        // This is a per-resource failure inside a successful reply, not an error reply: the status
        // code 400 travels in the body while the HTTP status stays 200.
        val failure = mapOf("ErrorCode" to "InvalidParameterException", "ErrorMessage" to "bad arn", "StatusCode" to 400)
        // Two replies are queued: the first answers the successful call, and the second answers
        // the call at the end of the test that expects an exception.
        endpoint.enqueue(200, cbor(mapOf("FailedResourcesMap" to mapOf("arn:b" to failure))))
        endpoint.enqueue(400, errorReply("com.amazonaws.resourcegroupstaggingapi#InvalidParameterException", "Tags is empty"))
        val c = client()

        val reply = c.tagResources(TagResourcesRequest { resourceArnList = listOf("arn:a", "arn:b"); tags = mapOf("team" to "ops", "env" to "prod") })

        val sent = endpoint.requests.single()
        assertEquals("/service/ResourceGroupsTaggingAPI_20170126/operation/TagResources", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        // The decoded body is compared as a map, so member order in the CBOR does not matter; only
        // the two members that were set appear.
        assertEquals(mapOf("ResourceARNList" to listOf("arn:a", "arn:b"), "Tags" to mapOf("team" to "ops", "env" to "prod")), decodeCbor(sent.body))
        // The signature scope names the configured region and the signing name "tagging".
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/tagging/aws4_request"))
        // Setting endpointUrl adds the SERVICE_ENDPOINT_OVERRIDE metric at the end of the
        // User-Agent; the region-only test checks that no metric is present.
        assertTrue(sent.header("User-Agent")!!.endsWith("m/SERVICE_ENDPOINT_OVERRIDE"))

        val info = reply.failedResourcesMap!!.getValue("arn:b")
        assertEquals(ErrorCode.fromValue("InvalidParameterException"), info.errorCode)
        assertEquals("bad arn", info.errorMessage)
        assertEquals(400, info.statusCode)

        // The queued error code carries a namespace prefix before "#". The client still maps it to
        // InvalidParameterException and reports the bare name as errorCode, as the next assertion
        // shows.
        val ex = assertThrows<InvalidParameterException> { runBlocking { c.tagResources(TagResourcesRequest { resourceArnList = listOf("arn:a") }) } }
        assertEquals("Tags is empty", ex.message)
        assertEquals("InvalidParameterException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `list replies come back typed, and a list element with no value fails the reply`() = runBlocking {
        // 5_000_000_000 is above Int's maximum of 2_147_483_647, so the matching assertion proves
        // that NonCompliantResources is decoded as a Long without truncation.
        val summary = mapOf("Region" to "eu-west-1", "ResourceType" to "ec2:instance", "TargetIdType" to "ACCOUNT", "NonCompliantResources" to 5_000_000_000L, "LastUpdated" to "2024-01-01")
        endpoint.enqueue(200, cbor(mapOf("SummaryList" to listOf(summary), "PaginationToken" to "p2")))
        endpoint.enqueue(200, cbor(mapOf("RequiredTags" to listOf(mapOf("ResourceType" to "s3:bucket", "ReportingTagKeys" to listOf("team", "env"))), "NextToken" to "n2")))
        endpoint.enqueue(200, cbor(mapOf("TagKeys" to listOf("team", null))))
        val c = client()

        val compliance = c.getComplianceSummary(GetComplianceSummaryRequest { paginationToken = "p1" })
        // Only the paginationToken that was set is sent; unset members are left out of the body.
        assertEquals(mapOf("PaginationToken" to "p1"), decodeCbor(endpoint.requests.first().body))
        assertEquals("p2", compliance.paginationToken)
        val s = compliance.summaryList!!.single()
        assertEquals(TargetIdType.fromValue("ACCOUNT"), s.targetIdType)
        assertEquals(5_000_000_000L, s.nonCompliantResources)
        assertEquals("eu-west-1", s.region)

        val required = c.listRequiredTags(ListRequiredTagsRequest { maxResults = 10; nextToken = "n1" })
        // requests.last() is the second request here, since only two calls have been made so far.
        assertEquals(mapOf("MaxResults" to 10, "NextToken" to "n1"), decodeCbor(endpoint.requests.last().body))
        assertEquals(listOf("team", "env"), required.requiredTags!!.single().reportingTagKeys)
        assertEquals("n2", required.nextToken)

        // The third queued reply has a null element in TagKeys, and the decoder rejects the whole
        // reply instead of keeping or skipping that element.
        assertThrows<DeserializationException> { runBlocking { c.getTagKeys(GetTagKeysRequest {}) } }
        // runBlocking returns its last expression; ending with Unit keeps the test method void,
        // which JUnit requires in order to run it.
        Unit
    }

    @Test
    fun `each operation's error reader maps the codes it models to their exceptions`() {
        val c = client()
        endpoint.enqueue(400, errorReply("PaginationTokenExpiredException", "token expired"))
        endpoint.enqueue(400, errorReply("ConstraintViolationException", "not in an organization"))
        endpoint.enqueue(400, errorReply("ConcurrentModificationException", "report running"))
        endpoint.enqueue(400, errorReply("ThrottledException", "slow down"))
        // This is the only 500 reply, and it pairs with the last call, whose exception is checked
        // for the Server error type.
        endpoint.enqueue(500, errorReply("InternalServiceException", "oops"))

        assertEquals("token expired", assertThrows<PaginationTokenExpiredException> { runBlocking { c.getTagKeys(GetTagKeysRequest {}) } }.message)
        assertEquals("not in an organization", assertThrows<ConstraintViolationException> { runBlocking { c.getComplianceSummary(GetComplianceSummaryRequest {}) } }.message)
        val concurrent = assertThrows<ConcurrentModificationException> { runBlocking { c.startReportCreation(StartReportCreationRequest { s3Bucket = "b" }) } }
        assertEquals("report running", concurrent.message)
        // With a 400 reply, the metadata reports a Client error type.
        assertEquals(ServiceException.ErrorType.Client, concurrent.sdkErrorMetadata.errorType)
        assertEquals("slow down", assertThrows<ThrottledException> { runBlocking { c.tagResources(TagResourcesRequest {}) } }.message)
        val internal = assertThrows<InternalServiceException> { runBlocking { c.untagResources(UntagResourcesRequest { tagKeys = listOf("team") }) } }
        assertEquals(ServiceException.ErrorType.Server, internal.sdkErrorMetadata.errorType)
        // The failed call's request was still sent, and its body holds only TagKeys.
        assertEquals(mapOf("TagKeys" to listOf("team")), decodeCbor(endpoint.requests.last().body))
    }

    @Test
    fun `an unknown, empty or unreadable error reply becomes the base exception`() {
        val c = client()
        // An unmodeled code still surfaces its message and code, but on the service's base
        // exception type.
        endpoint.enqueue(400, errorReply("SomethingNew", "try later"))
        // No body at all, so there is no code to match.
        endpoint.enqueue(500)
        // Bytes that cannot be read as an error map, used to reach the parse-failure message.
        endpoint.enqueue(400, byteArrayOf(0xbf.toByte(), 0x61, 0x61))

        val unknown = assertThrows<ResourceGroupsTaggingException> { runBlocking { c.getTagValues(GetTagValuesRequest { key = "team" }) } }
        // Compares exact classes, since assertThrows alone would also accept any subclass.
        assertEquals(ResourceGroupsTaggingException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        val empty = assertThrows<ResourceGroupsTaggingException> { runBlocking { c.getTagKeys(GetTagKeysRequest {}) } }
        assertEquals(ResourceGroupsTaggingException::class, empty::class)

        val unreadable = assertThrows<ResourceGroupsTaggingException> { runBlocking { c.listRequiredTags(ListRequiredTagsRequest {}) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
    }

    @Test
    fun `with only a region the call goes to that region's endpoint, without the override metric`() = runBlocking {
        // Captures the parameters the client hands to the endpoint provider, so the default
        // provider can be checked with the same values.
        var params: ResourceGroupsTaggingEndpointParameters? = null
        endpoint.enqueue(200, cbor(mapOf<String, Any>()))
        // Built without the helper so that no endpointUrl is set; the custom provider still routes
        // the call to the test endpoint.
        val c = ResourceGroupsTaggingClient {
            region = "eu-west-1"
            credentialsProvider = testCredentials
            endpointProvider = ResourceGroupsTaggingEndpointProvider { p -> params = p; Endpoint(endpoint.url) }
        }.also { clients += it }

        c.getTagKeys(GetTagKeysRequest {})

        // With only a region configured, the parameters hold that region, null in the second
        // position, and both flags false.
        assertEquals(ResourceGroupsTaggingEndpointParameters("eu-west-1", null, false, false), params)
        // Passes when there is no User-Agent, or when it has no "m/" segment, so no metric at all
        // was recorded.
        assertNull(endpoint.requests.single().header("User-Agent")?.takeIf { "m/" in it })
        val provider = DefaultResourceGroupsTaggingEndpointProvider()
        // The same parameters given to the default provider yield the regional tagging host.
        assertEquals("https://tagging.eu-west-1.amazonaws.com", provider.resolveEndpoint(params!!).uri)
        // Setting both flags for us-east-2 yields the FIPS host under api.aws instead of
        // amazonaws.com.
        assertEquals("https://tagging-fips.us-east-2.api.aws", provider.resolveEndpoint(ResourceGroupsTaggingEndpointParameters("us-east-2", null, true, true)).uri)
        // Without a region the default provider cannot pick an endpoint and throws.
        assertThrows<EndpointProviderException> { runBlocking { provider.resolveEndpoint(ResourceGroupsTaggingEndpointParameters(null, null, false, false)) } }
        Unit
    }

    @Test
    fun `an endpoint picked by account or for s3express, and a caller's account id, are recorded as metrics`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf<String, Any>()))
        val c = client {
            // These credentials carry an account id attribute, which is what RESOLVED_ACCOUNT_ID
            // in the expected metrics reflects.
            credentialsProvider = StaticCredentialsProvider(Credentials("AKIDEXAMPLE", "secret", attributes = attributesOf(AwsClientOption.AccountId to "123456789012")))
            // The endpoint attributes mark it as chosen by account id and set the signing service
            // to s3express, which match the first two expected metrics.
            endpointProvider = ResourceGroupsTaggingEndpointProvider { Endpoint(endpoint.url, attributesOf(accountIdBasedEndpointAccountId to "123456789012", AwsSigningAttributes.SigningService to "s3express")) }
        }

        c.getTagKeys(GetTagKeysRequest {})

        // endsWith requires these three metrics, in this order and comma-separated, to make up the
        // whole final "m/" segment.
        assertTrue(endpoint.requests.single().header("User-Agent")!!.endsWith("m/ACCOUNT_ID_BASED_ENDPOINT,S3_EXPRESS_BUCKET,RESOLVED_ACCOUNT_ID"))
    }
}
