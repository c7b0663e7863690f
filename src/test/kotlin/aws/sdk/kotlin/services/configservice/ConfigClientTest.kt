/*
 * Tests the AWS Config client against a local endpoint that returns queued replies in order and
 * records each request. Its operations are sent under the service path StarlingDoveService and
 * signed with the signing name config, and both are asserted. The tests cover nested reply
 * reading, modeled, unknown and unreadable error replies, an empty 200 body, and a null list
 * element. They also cover map and empty-structure members, and a paginator that keeps following
 * NextToken through a page with no items.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesFilters
import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeRemediationConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.EvaluationMode
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryRequest
import aws.sdk.kotlin.services.configservice.model.InvalidTimeRangeException
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.configservice.model.MessageType
import aws.sdk.kotlin.services.configservice.model.NoSuchConfigurationRecorderException
import aws.sdk.kotlin.services.configservice.model.Owner
import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.StopConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.paginators.connectorSummaries
import aws.sdk.kotlin.services.configservice.paginators.listConnectorsPaginated
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandInEndpoint
import testing.cbor
import testing.decodeCbor
import testing.testCredentials
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue

class ConfigClientTest {
    private val endpoint = StandInEndpoint()
    private val client = ConfigClient {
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
    fun `describeConfigRules sends its members signed and reads the nested rules`() = runBlocking {
        // The reply nests a list inside a structure inside a list (ConfigRules, then Source, then
        // SourceDetails), so reading is checked at each level.
        endpoint.enqueue(200, cbor(mapOf(
            "ConfigRules" to listOf(mapOf(
                "ConfigRuleName" to "rule-a",
                "Scope" to mapOf("ComplianceResourceTypes" to listOf("AWS::S3::Bucket")),
                "Source" to mapOf("Owner" to "AWS", "SourceDetails" to listOf(mapOf("MessageType" to "ScheduledNotification"))),
            )),
            "NextToken" to "page-2",
        )))

        val reply = client.describeConfigRules(DescribeConfigRulesRequest {
            configRuleNames = listOf("rule-a")
            // The enum filter is built from its wire string and is sent as EvaluationMode
            // DETECTIVE inside Filters.
            filters = DescribeConfigRulesFilters { evaluationMode = EvaluationMode.fromValue("DETECTIVE") }
            nextToken = "page-1"
        })

        val sent = endpoint.requests.single()
        // The path uses this service shape name, not the client's name.
        assertEquals("/service/StarlingDoveService/operation/DescribeConfigRules", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertEquals(
            mapOf("ConfigRuleNames" to listOf("rule-a"), "Filters" to mapOf("EvaluationMode" to "DETECTIVE"), "NextToken" to "page-1"),
            decodeCbor(sent.body),
        )
        // The signing name in the credential scope is config.
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/config/aws4_request"))

        val rule = reply.configRules!!.single()
        assertEquals("rule-a", rule.configRuleName)
        assertEquals(listOf("AWS::S3::Bucket"), rule.scope!!.complianceResourceTypes)
        assertEquals(Owner.fromValue("AWS"), rule.source!!.owner)
        assertEquals(MessageType.fromValue("ScheduledNotification"), rule.source!!.sourceDetails!!.single().messageType)
        assertEquals("page-2", reply.nextToken)
    }

    @Test
    fun `describeOrganizationConfigRules reads the custom rule's function`() = runBlocking {
        // Only the custom-rule metadata and the name are present, and the rule still reads with
        // its other members absent.
        endpoint.enqueue(200, cbor(mapOf("OrganizationConfigRules" to listOf(mapOf(
            "OrganizationConfigRuleName" to "org-rule",
            "OrganizationCustomRuleMetadata" to mapOf("LambdaFunctionArn" to "function-arn"),
        )))))

        // A request with no members set.
        val rule = client.describeOrganizationConfigRules(DescribeOrganizationConfigRulesRequest { }).organizationConfigRules!!.single()

        assertEquals("function-arn", rule.organizationCustomRuleMetadata!!.lambdaFunctionArn)
    }

    @Test
    fun `an error reply becomes the modeled exception with its message and code`() {
        // A bare code with a lowercase message field.
        endpoint.enqueue(400, cbor(mapOf("__type" to "NoSuchConfigurationRecorderException", "message" to "no recorder named default")))

        val ex = assertThrows<NoSuchConfigurationRecorderException> {
            runBlocking { client.stopConfigurationRecorder(StopConfigurationRecorderRequest { configurationRecorderName = "default" }) }
        }
        // The request was still sent as built, even though the reply was an error.
        assertEquals(mapOf("ConfigurationRecorderName" to "default"), decodeCbor(endpoint.requests.single().body))
        assertEquals("no recorder named default", ex.message)
        assertEquals("NoSuchConfigurationRecorderException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `getResourceConfigHistory raises the modeled invalid time range error`() {
        // Only the modeled class and the reply's message are checked here.
        endpoint.enqueue(400, cbor(mapOf("__type" to "InvalidTimeRangeException", "message" to "earlier time is after later time")))

        val ex = assertThrows<InvalidTimeRangeException> {
            runBlocking { client.getResourceConfigHistory(GetResourceConfigHistoryRequest { resourceId = "i-1" }) }
        }
        assertEquals("earlier time is after later time", ex.message)
    }

    @Test
    fun `an unknown error code becomes the base exception, and an unreadable error body one that says so`() {
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        // A CBOR array instead of a map cannot be read as an error body.
        endpoint.enqueue(500, cbor(listOf("not", "a", "map")))
        val request = StopConfigurationRecorderRequest { configurationRecorderName = "default" }

        val unknown = assertThrows<ConfigException> { runBlocking { client.stopConfigurationRecorder(request) } }
        assertEquals(ConfigException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        val unreadable = assertThrows<ConfigException> { runBlocking { client.stopConfigurationRecorder(request) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        // The cause is the DeserializationException from the failed read.
        assertIs<DeserializationException>(unreadable.cause)
    }

    @Test
    fun `a reply without a body is an empty response, and a list element with no value fails the reply`() {
        // A 200 with no body reads as an empty reply, so tags is null rather than an empty list.
        endpoint.enqueue(200)
        // The first tag is valid, and the null element alone fails the whole reply.
        endpoint.enqueue(200, cbor(mapOf("Tags" to listOf(mapOf("Key" to "team", "Value" to "ops"), null))))
        val request = ListTagsForResourceRequest { resourceArn = "arn:rule" }

        assertEquals(null, runBlocking { client.listTagsForResource(request) }.tags)
        assertThrows<DeserializationException> { runBlocking { client.listTagsForResource(request) } }
    }

    @Test
    fun `nested documents read in either calling form come back typed`() = runBlocking {
        // SsmControls is an empty map and must still read as a present structure. Parameters is a
        // map whose values are nested structures.
        endpoint.enqueue(200, cbor(mapOf("RemediationConfigurations" to listOf(mapOf(
            "ConfigRuleName" to "rule-a",
            "ExecutionControls" to mapOf("SsmControls" to emptyMap<String, Any>()),
            "Parameters" to mapOf("bucket" to mapOf("StaticValue" to mapOf("Values" to listOf("logs")))),
        )))))
        // Results holds strings, and only QueryInfo is checked.
        endpoint.enqueue(200, cbor(mapOf("QueryInfo" to mapOf("SelectFields" to listOf(mapOf("Name" to "resourceId"))), "Results" to listOf("{}"))))

        val remediation = client.describeRemediationConfigurations(DescribeRemediationConfigurationsRequest { configRuleNames = listOf("rule-a") })
            .remediationConfigurations!!.single()
        // An empty structure on the wire reads as a non-null object.
        assertTrue(remediation.executionControls!!.ssmControls != null)
        // The map member is looked up by its key, and its value is read two levels down to the
        // string list.
        assertEquals(listOf("logs"), remediation.parameters!!["bucket"]!!.staticValue!!.values)

        val selected = client.selectAggregateResourceConfig(SelectAggregateResourceConfigRequest { expression = "SELECT resourceId" })
        assertEquals(listOf("resourceId"), selected.queryInfo!!.selectFields!!.map { it.name })
    }

    @Test
    fun `a paginated call follows NextToken and its item flow emits each page's items in order`() = runBlocking {
        // Builds a connector summary map for the given name. Only arn and name vary between calls,
        // and createdTime is in epoch seconds.
        fun summary(name: String) = mapOf("arn" to "arn:$name", "name" to name, "createdTime" to 1700000000, "provider" to "AzureDeveloper", "tenantIdentifier" to "t")
        endpoint.enqueue(200, cbor(mapOf("ConnectorSummaries" to listOf(summary("a")), "NextToken" to "t1")))
        // The middle page has a NextToken but no ConnectorSummaries, so it emits nothing while
        // paging continues.
        endpoint.enqueue(200, cbor(mapOf("NextToken" to "t2")))
        endpoint.enqueue(200, cbor(mapOf("ConnectorSummaries" to listOf(summary("b"), summary("c")))))

        // Called with no request, so the first call carries no NextToken.
        val names = client.listConnectorsPaginated().connectorSummaries().toList().map { it.name }

        assertEquals(listOf("a", "b", "c"), names)
        // The first body has no NextToken key, which the map lookup reads as null. Each later body
        // carries the token from the page before it.
        assertEquals(listOf(null, "t1", "t2"), endpoint.requests.map { (decodeCbor(it.body) as Map<*, *>)["NextToken"] })
    }
}
