/*
 * Tests the generated service quotas client's rpcv2Cbor calls against a test endpoint that answers
 * from a queue and records each request. One client, with a fixed region, the endpoint's URL and
 * test credentials, serves every test and is closed with the endpoint afterwards. Each test queues
 * all its replies before calling, and several make every call before asserting, so the queue order
 * must match the order of the calls. The tests check request bodies (including empty lists), typed
 * replies with nested maps, lists and timestamps, the mapping of error codes, and the rejection of
 * null entries.
 */
package aws.sdk.kotlin.services.servicequotas

import aws.sdk.kotlin.services.servicequotas.model.AppliedLevelEnum
import aws.sdk.kotlin.services.servicequotas.model.AwsServiceAccessNotEnabledException
import aws.sdk.kotlin.services.servicequotas.model.GetAutoManagementConfigurationRequest
import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeRequest
import aws.sdk.kotlin.services.servicequotas.model.GetServiceQuotaIncreaseRequestFromTemplateRequest
import aws.sdk.kotlin.services.servicequotas.model.ListRequestedServiceQuotaChangeHistoryRequest
import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotaIncreaseRequestsInTemplateRequest
import aws.sdk.kotlin.services.servicequotas.model.NoSuchResourceException
import aws.sdk.kotlin.services.servicequotas.model.OptInStatus
import aws.sdk.kotlin.services.servicequotas.model.OptInType
import aws.sdk.kotlin.services.servicequotas.model.PutServiceQuotaIncreaseRequestIntoTemplateRequest
import aws.sdk.kotlin.services.servicequotas.model.QuotaContextScope
import aws.sdk.kotlin.services.servicequotas.model.RequestStatus
import aws.sdk.kotlin.services.servicequotas.model.ServiceQuotasException
import aws.sdk.kotlin.services.servicequotas.model.UpdateAutoManagementRequest
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandInEndpoint
import testing.cbor
import testing.decodeCbor
import testing.testCredentials
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ServiceQuotasClientTest {
    private val endpoint = StandInEndpoint()
    private val client = ServiceQuotasClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    @Test
    fun `updateAutoManagement sends its members, the configuration comes back typed, and an error reply becomes its exception`() = runBlocking {
        // A 200 with no body answers updateAutoManagement, whose reply is not inspected.
        endpoint.enqueue(200)
        endpoint.enqueue(200, cbor(mapOf(
            "OptInStatus" to "ENABLED",
            "NotificationArn" to "arn:topic",
            "ExclusionList" to mapOf("ec2" to listOf(mapOf("QuotaCode" to "L-1", "QuotaName" to "Instances"))),
        )))
        // A 404 reply for the third call; the error still maps by its code.
        endpoint.enqueue(404, cbor(mapOf("__type" to "NoSuchResourceException", "Message" to "no such request")))

        client.updateAutoManagement(UpdateAutoManagementRequest {
            optInType = OptInType.fromValue("NotifyOnly")
            notificationArn = "arn:topic"
            // The empty list for "s3" is sent as an empty list rather than dropped, as the body
            // check below shows.
            exclusionList = mapOf("ec2" to listOf("L-1", "L-2"), "s3" to emptyList())
        })
        val config = client.getAutoManagementConfiguration(GetAutoManagementConfigurationRequest {})
        val ex = assertThrows<NoSuchResourceException> {
            runBlocking { client.getRequestedServiceQuotaChange(GetRequestedServiceQuotaChangeRequest { requestId = "r-1" }) }
        }

        // first() is the updateAutoManagement request, since that was the first call made.
        val sent = endpoint.requests.first()
        assertEquals("/service/ServiceQuotasV20190624/operation/UpdateAutoManagement", sent.path)
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/servicequotas/aws4_request"))
        assertEquals(
            mapOf("ExclusionList" to mapOf("ec2" to listOf("L-1", "L-2"), "s3" to emptyList<String>()),
                "NotificationArn" to "arn:topic", "OptInType" to "NotifyOnly"),
            decodeCbor(sent.body),
        )
        assertEquals(OptInStatus.fromValue("ENABLED"), config.optInStatus)
        // The reply's ExclusionList maps each service to a list of quota structures, unlike the
        // request, which sends lists of codes.
        assertEquals("Instances", config.exclusionList!!["ec2"]!!.single().quotaName)
        assertEquals("no such request", ex.message)
        assertEquals("NoSuchResourceException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `the change history sends its filters and reads each change with its nested context and timestamps`() = runBlocking {
        // DesiredValue is sent as the integer 50, and Created as integer epoch seconds.
        endpoint.enqueue(200, cbor(mapOf("NextToken" to "t2", "RequestedQuotas" to listOf(mapOf(
            "Id" to "r-1",
            "Status" to "PENDING",
            "DesiredValue" to 50,
            "Created" to 1700000000,
            "QuotaRequestedAtLevel" to "ACCOUNT",
            "QuotaContext" to mapOf("ContextScope" to "RESOURCE", "ContextId" to "arn:res"),
        )))))

        val page = client.listRequestedServiceQuotaChangeHistory(ListRequestedServiceQuotaChangeHistoryRequest {
            serviceCode = "ec2"
            status = RequestStatus.fromValue("PENDING")
            quotaRequestedAtLevel = AppliedLevelEnum.fromValue("ACCOUNT")
            maxResults = 5
        })

        // Only the four members that were set are sent, and the enum values go out as their wire
        // strings.
        assertEquals(
            mapOf("MaxResults" to 5, "QuotaRequestedAtLevel" to "ACCOUNT", "ServiceCode" to "ec2", "Status" to "PENDING"),
            decodeCbor(endpoint.requests.single().body),
        )
        val change = page.requestedQuotas!!.single()
        assertEquals("t2", page.nextToken)
        assertEquals(RequestStatus.fromValue("PENDING"), change.status)
        // The integer 50 on the wire is read into a Double, so the expected value is 50.0.
        assertEquals(50.0, change.desiredValue)
        assertEquals(Instant.fromEpochSeconds(1700000000), change.created)
        assertEquals(QuotaContextScope.fromValue("RESOURCE"), change.quotaContext!!.contextScope)
        assertEquals("arn:res", change.quotaContext!!.contextId)
    }

    @Test
    fun `the AWS-prefixed code maps to its exception, an unknown code and an unreadable body to the base exception`() {
        // The wire code starts with "AWS" in capitals while the exception class is spelled
        // AwsServiceAccessNotEnabledException, and the mapping still finds it.
        endpoint.enqueue(400, cbor(mapOf("__type" to "AWSServiceAccessNotEnabledException", "Message" to "enable access")))
        // Lowercase "message" is still read as the exception message.
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        // A CBOR string, not a map, so the error body fails to parse.
        endpoint.enqueue(400, cbor("not a map"))

        val named = assertThrows<AwsServiceAccessNotEnabledException> {
            runBlocking { client.getServiceQuotaIncreaseRequestFromTemplate(GetServiceQuotaIncreaseRequestFromTemplateRequest { quotaCode = "L-1" }) }
        }
        val unknown = assertThrows<ServiceQuotasException> {
            runBlocking { client.putServiceQuotaIncreaseRequestIntoTemplate(PutServiceQuotaIncreaseRequestIntoTemplateRequest { desiredValue = 50.0 }) }
        }
        val unreadable = assertThrows<ServiceQuotasException> {
            runBlocking { client.listServiceQuotaIncreaseRequestsInTemplate(ListServiceQuotaIncreaseRequestsInTemplateRequest {}) }
        }

        assertEquals("enable access", named.message)
        assertEquals(ServiceQuotasException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)
        // Exact class check, since assertThrows accepts any subclass of the base exception.
        assertEquals(ServiceQuotasException::class, unreadable::class)
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        // The parse failure is kept as the exception's cause.
        assertTrue(unreadable.cause is DeserializationException)
    }

    @Test
    fun `a list element or an exclusion entry with no value fails the reply`() {
        // A null element at the end of the template list.
        endpoint.enqueue(200, cbor(mapOf("ServiceQuotaIncreaseRequestInTemplateList" to listOf(mapOf("QuotaCode" to "L-1"), null))))
        // An exclusion entry whose value is null rather than a list; both replies must fail as a
        // whole.
        endpoint.enqueue(200, cbor(mapOf("ExclusionList" to mapOf("ec2" to null))))

        assertThrows<DeserializationException> {
            runBlocking { client.listServiceQuotaIncreaseRequestsInTemplate(ListServiceQuotaIncreaseRequestsInTemplateRequest {}) }
        }
        assertThrows<DeserializationException> {
            runBlocking { client.getAutoManagementConfiguration(GetAutoManagementConfigurationRequest {}) }
        }
    }
}
