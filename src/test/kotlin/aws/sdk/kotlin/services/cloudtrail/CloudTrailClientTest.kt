/*
 * Checks CloudTrailClient against an endpoint that replays queued replies in order and records
 * each request. Several tests queue more than one reply and make their calls in the same order.
 * The first call therefore gets the first reply, and endpoint.requests.first() is the request that
 * call sent. Together the tests cover nested members, times as epoch seconds, a 64-bit count, the
 * mapping of error codes to exception classes, and failures caused by null list or map values.
 */
package aws.sdk.kotlin.services.cloudtrail

import aws.sdk.kotlin.services.cloudtrail.model.AddTagsRequest
import aws.sdk.kotlin.services.cloudtrail.model.AdvancedEventSelector
import aws.sdk.kotlin.services.cloudtrail.model.AdvancedFieldSelector
import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.CreateEventDataStoreRequest
import aws.sdk.kotlin.services.cloudtrail.model.DataResource
import aws.sdk.kotlin.services.cloudtrail.model.DeleteChannelRequest
import aws.sdk.kotlin.services.cloudtrail.model.EventSelector
import aws.sdk.kotlin.services.cloudtrail.model.GetImportRequest
import aws.sdk.kotlin.services.cloudtrail.model.GetQueryResultsRequest
import aws.sdk.kotlin.services.cloudtrail.model.ImportStatus
import aws.sdk.kotlin.services.cloudtrail.model.LookupAttribute
import aws.sdk.kotlin.services.cloudtrail.model.LookupAttributeKey
import aws.sdk.kotlin.services.cloudtrail.model.LookupEventsRequest
import aws.sdk.kotlin.services.cloudtrail.model.NoManagementAccountSlrExistsException
import aws.sdk.kotlin.services.cloudtrail.model.PutEventSelectorsRequest
import aws.sdk.kotlin.services.cloudtrail.model.QueryStatus
import aws.sdk.kotlin.services.cloudtrail.model.ReadWriteType
import aws.sdk.kotlin.services.cloudtrail.model.StartImportRequest
import aws.sdk.kotlin.services.cloudtrail.model.TrailNotFoundException
import aws.sdk.kotlin.services.cloudtrail.model.UnsupportedOperationException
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
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class CloudTrailClientTest {
    private val endpoint = StandInEndpoint()
    private val client = CloudTrailClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    /**
     * This runs a suspending client call to completion on the test thread, so each assertThrows
     * block can stay a single expression.
     */
    private fun <T> call(block: suspend CloudTrailClient.() -> T): T = runBlocking { client.block() }

    @Test
    fun `putEventSelectors sends its selectors signed, reads the nested reply and throws the modeled error`() {
        // The 200 reply answers the first putEventSelectors call, and the 400 queued after it
        // answers the second call with the same request.
        endpoint.enqueue(200, cbor(mapOf(
            "TrailARN" to "arn:trail/main",
            "EventSelectors" to listOf(mapOf("ReadWriteType" to "WriteOnly", "DataResources" to listOf(mapOf("Type" to "S3", "Values" to listOf("a", "b"))))),
            "AdvancedEventSelectors" to listOf(mapOf("Name" to "data", "FieldSelectors" to listOf(mapOf("Field" to "eventCategory", "StartsWith" to listOf("Data"))))),
        )))
        endpoint.enqueue(400, cbor(mapOf("__type" to "TrailNotFoundException", "Message" to "no trail main")))
        val request = PutEventSelectorsRequest {
            trailName = "main"
            eventSelectors = listOf(EventSelector {
                readWriteType = ReadWriteType.fromValue("All")
                includeManagementEvents = true
                dataResources = listOf(DataResource { type = "S3"; values = listOf("bucket/") })
            })
            advancedEventSelectors = listOf(AdvancedEventSelector {
                name = "writes"
                fieldSelectors = listOf(AdvancedFieldSelector { field = "readOnly"; equals = listOf("false") })
            })
        }

        val reply = call { putEventSelectors(request) }

        val sent = endpoint.requests.first()
        assertEquals("/service/CloudTrail_20131101/operation/PutEventSelectors", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/cloudtrail/aws4_request"))
        // Nested selector builders turn into nested maps and lists keyed by their wire names.
        // Every member that was set appears, and map equality ignores key order.
        assertEquals(mapOf(
            "AdvancedEventSelectors" to listOf(mapOf("Name" to "writes", "FieldSelectors" to listOf(mapOf("Field" to "readOnly", "Equals" to listOf("false"))))),
            "EventSelectors" to listOf(mapOf("ReadWriteType" to "All", "IncludeManagementEvents" to true, "DataResources" to listOf(mapOf("Type" to "S3", "Values" to listOf("bucket/"))))),
            "TrailName" to "main",
        ), decodeCbor(sent.body))
        assertEquals("arn:trail/main", reply.trailArn)
        val selector = reply.eventSelectors!!.single()
        assertEquals(ReadWriteType.fromValue("WriteOnly"), selector.readWriteType)
        assertEquals(listOf("a", "b"), selector.dataResources!!.single().values)
        // fieldSelectors is read without !!, so its type is non-null, unlike the other lists on
        // this path.
        assertEquals(listOf("Data"), reply.advancedEventSelectors!!.single().fieldSelectors.single().startsWith)

        val ex = assertThrows<TrailNotFoundException> { call { putEventSelectors(request) } }
        assertEquals("no trail main", ex.message)
        assertEquals("TrailNotFoundException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `error codes map to their exceptions, and unknown, missing or unreadable ones to the base exception`() {
        // Six replies serve the six calls below, in this order: a modeled code, an unknown code,
        // no code, an unreadable body, an empty 503 and another modeled code.
        endpoint.enqueue(400, cbor(mapOf("__type" to "NoManagementAccountSLRExistsException", "Message" to "no role")))
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        endpoint.enqueue(400, cbor(mapOf("Message" to "no code")))
        endpoint.enqueue(502, "not cbor".toByteArray())
        endpoint.enqueue(503)
        endpoint.enqueue(400, cbor(mapOf("__type" to "UnsupportedOperationException", "Message" to "not here")))

        // The wire code NoManagementAccountSLRExistsException maps to the class
        // NoManagementAccountSlrExistsException, even though the casing differs.
        assertEquals("no role", assertThrows<NoManagementAccountSlrExistsException> { call { getQueryResults(GetQueryResultsRequest { queryId = "q" }) } }.message)
        val unknown = assertThrows<CloudTrailException> { call { lookupEvents(LookupEventsRequest {}) } }
        assertEquals(CloudTrailException::class to "try later", unknown::class to unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)
        val noCode = assertThrows<CloudTrailException> { call { getImport(GetImportRequest { importId = "i" }) } }
        // With no __type at all, the base exception is thrown, but the message is still read from
        // the body.
        assertEquals(CloudTrailException::class to "no code", noCode::class to noCode.message)
        val unreadable = assertThrows<CloudTrailException> { call { deleteChannel(DeleteChannelRequest { channel = "c" }) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        assertNotNull(unreadable.cause)
        // This second deleteChannel call gets the empty 503 reply, which also produces the base
        // class rather than a subclass.
        assertEquals(CloudTrailException::class, assertThrows<CloudTrailException> { call { deleteChannel(DeleteChannelRequest { channel = "c" }) } }::class)
        assertEquals("not here", assertThrows<UnsupportedOperationException> { call { addTags(AddTagsRequest { resourceId = "r" }) } }.message)
    }

    @Test
    fun `lookupEvents writes its attributes and reads epoch-second times, and a null event fails the reply`() {
        // The first reply is a normal page of events. The second, which answers the second call,
        // ends its event list with a null.
        endpoint.enqueue(200, cbor(mapOf("Events" to listOf(mapOf("EventId" to "e1", "EventTime" to 1700000000)), "NextToken" to "n2")))
        endpoint.enqueue(200, cbor(mapOf("Events" to listOf(mapOf("EventId" to "e1"), null))))
        val request = LookupEventsRequest {
            lookupAttributes = listOf(LookupAttribute { attributeKey = LookupAttributeKey.fromValue("EventName"); attributeValue = "Login" })
            nextToken = "n1"
        }

        val reply = call { lookupEvents(request) }

        assertEquals(mapOf("LookupAttributes" to listOf(mapOf("AttributeKey" to "EventName", "AttributeValue" to "Login")), "NextToken" to "n1"),
            decodeCbor(endpoint.requests.first().body))
        assertEquals(Instant.fromEpochSeconds(1700000000), reply.events!!.single().eventTime)
        assertEquals("n2", reply.nextToken)
        // The null element in the second reply's Events list makes decoding fail.
        assertThrows<DeserializationException> { call { lookupEvents(request) } }
    }

    @Test
    fun `getQueryResults reads rows of column maps, and a column without a value fails the reply`() {
        // QueryResultRows is a list of rows, and each row is a list of single-entry column maps.
        endpoint.enqueue(200, cbor(mapOf(
            "QueryStatus" to "FINISHED",
            "QueryResultRows" to listOf(listOf(mapOf("eventName" to "Login"), mapOf("count" to "3"))),
            "QueryStatistics" to mapOf("BytesScanned" to 5000000000L, "ResultsCount" to 1),
        )))
        // The second call receives this reply, whose only column map has a null value, and it must
        // fail.
        endpoint.enqueue(200, cbor(mapOf("QueryResultRows" to listOf(listOf(mapOf("eventName" to null))))))

        val reply = call { getQueryResults(GetQueryResultsRequest { queryId = "q"; maxQueryResults = 10 }) }

        // maxQueryResults = 10 is written as MaxQueryResults. Only the first request's body is
        // checked.
        assertEquals(mapOf("QueryId" to "q", "MaxQueryResults" to 10), decodeCbor(endpoint.requests.first().body))
        assertEquals(QueryStatus.fromValue("FINISHED"), reply.queryStatus)
        assertEquals(listOf(listOf(mapOf("eventName" to "Login"), mapOf("count" to "3"))), reply.queryResultRows)
        // 5000000000 is above Int.MAX_VALUE (2147483647), so reading it back intact shows
        // BytesScanned is held as a 64-bit value.
        assertEquals(5000000000L, reply.queryStatistics!!.bytesScanned)
        assertThrows<DeserializationException> { call { getQueryResults(GetQueryResultsRequest { queryId = "q" }) } }
    }

    @Test
    fun `startImport writes its times as epoch seconds and reads the import it started`() {
        // CreatedTimestamp arrives as integer epoch seconds, and Destinations arrives as a plain
        // list of strings.
        endpoint.enqueue(200, cbor(mapOf("ImportId" to "i1", "ImportStatus" to "INITIALIZING", "CreatedTimestamp" to 1700000100, "Destinations" to listOf("eds-1"))))

        val reply = call {
            startImport(StartImportRequest {
                destinations = listOf("eds-1")
                startEventTime = Instant.fromEpochSeconds(1600000000)
                endEventTime = Instant.fromEpochSeconds(1700000000)
            })
        }

        // The Instant members are sent as integer epoch seconds, matching the values given to
        // fromEpochSeconds above.
        assertEquals(mapOf("Destinations" to listOf("eds-1"), "EndEventTime" to 1700000000, "StartEventTime" to 1600000000),
            decodeCbor(endpoint.requests.single().body))
        assertEquals(ImportStatus.fromValue("INITIALIZING"), reply.importStatus)
        assertEquals(Instant.fromEpochSeconds(1700000100), reply.createdTimestamp)
        assertEquals(listOf("eds-1"), reply.destinations)
    }

    @Test
    fun `createEventDataStore reads the new store's ARN and settings`() {
        // The reply's integer and boolean members are read into their matching typed fields, not
        // just its strings.
        endpoint.enqueue(200, cbor(mapOf("EventDataStoreArn" to "arn:eds-1", "Name" to "audit", "RetentionPeriod" to 90, "TerminationProtectionEnabled" to true)))

        val reply = call { createEventDataStore(CreateEventDataStoreRequest { name = "audit"; retentionPeriod = 90 }) }

        assertEquals("arn:eds-1", reply.eventDataStoreArn)
        assertEquals("audit", reply.name)
        assertEquals(90, reply.retentionPeriod)
        assertEquals(true, reply.terminationProtectionEnabled)
    }
}
