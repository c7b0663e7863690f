/*
 * Checks KmsClient's rpcv2Cbor traffic against a local endpoint: each test queues replies, makes
 * its calls, then inspects the recorded requests and the typed results or thrown exceptions. It
 * covers request encoding and signing, reading a nested key description, and the marker-driven
 * paginator. It also covers mapping error codes to exception classes and rejecting a null list
 * element. Tests that make two calls queue two replies and rely on them being served in queue
 * order.
 */
package aws.sdk.kotlin.services.kms

import aws.sdk.kotlin.services.kms.model.CreateKeyRequest
import aws.sdk.kotlin.services.kms.model.DescribeKeyRequest
import aws.sdk.kotlin.services.kms.model.EncryptionAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.GenerateDataKeyPairRequest
import aws.sdk.kotlin.services.kms.model.KeyState
import aws.sdk.kotlin.services.kms.model.KeyUsageType
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.KmsInternalException
import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesRequest
import aws.sdk.kotlin.services.kms.model.ListResourceTagsRequest
import aws.sdk.kotlin.services.kms.model.ReEncryptRequest
import aws.sdk.kotlin.services.kms.model.Tag
import aws.sdk.kotlin.services.kms.paginators.listKeyPoliciesPaginated
import aws.sdk.kotlin.services.kms.paginators.policyNames
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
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
import kotlin.test.assertTrue

class KmsClientTest {
    private val endpoint = StandInEndpoint()
    private val client = KmsClient {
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
    fun `createKey sends its members and reads the typed key, and an error reply becomes its exception`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("KeyMetadata" to mapOf(
            "KeyId" to "key-1",
            "KeyState" to "Enabled",
            "CreationDate" to 1700000000,
            "EncryptionAlgorithms" to listOf("SYMMETRIC_DEFAULT"),
            "MultiRegionConfiguration" to mapOf(
                "PrimaryKey" to mapOf("Arn" to "arn:key-1", "Region" to "us-east-1"),
                "ReplicaKeys" to listOf(mapOf("Arn" to "arn:key-1r", "Region" to "eu-west-1")),
            ),
        ))))
        // Queued second, so it answers the describeKey call. The wire code is spelled
        // KMSInternalException while the class is KmsInternalException, so the mapping must go by
        // the code and not by the class name.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws.kms#KMSInternalException", "message" to "service hiccup")))

        val key = client.createKey(CreateKeyRequest {
            description = "signing key"
            keyUsage = KeyUsageType.fromValue("SIGN_VERIFY")
            multiRegion = true
            tags = listOf(Tag { tagKey = "team"; tagValue = "crypto" })
        }).keyMetadata!!
        // Both calls run before any assertion, so requests.first() below is the createKey request
        // because it was sent first.
        val ex = assertThrows<KmsInternalException> { runBlocking { client.describeKey(DescribeKeyRequest { keyId = "key-1" }) } }

        val sent = endpoint.requests.first()
        assertEquals("/service/TrentService/operation/CreateKey", sent.path)
        // The credential scope names us-east-1 and the kms signing name.
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/kms/aws4_request"))
        assertEquals(
            mapOf("Description" to "signing key", "KeyUsage" to "SIGN_VERIFY", "MultiRegion" to true,
                "Tags" to listOf(mapOf("TagKey" to "team", "TagValue" to "crypto"))),
            decodeCbor(sent.body),
        )
        assertEquals("key-1", key.keyId)
        assertEquals(KeyState.fromValue("Enabled"), key.keyState)
        assertEquals(Instant.fromEpochSeconds(1700000000), key.creationDate)
        // Each string in EncryptionAlgorithms is read as an enum entry, giving a list of enums
        // rather than strings.
        assertEquals(listOf(EncryptionAlgorithmSpec.fromValue("SYMMETRIC_DEFAULT")), key.encryptionAlgorithms)
        assertEquals("us-east-1", key.multiRegionConfiguration!!.primaryKey!!.region)
        assertEquals("eu-west-1", key.multiRegionConfiguration!!.replicaKeys!!.single().region)
        assertEquals("service hiccup", ex.message)
        assertEquals("KMSInternalException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `the paginated call follows NextMarker and the item flow skips a page without the list`() = runBlocking {
        // Three pages follow. The first has one name and marker m1. The second has only marker m2
        // and no PolicyNames. The third has names and no NextMarker, which ends the pagination.
        endpoint.enqueue(200, cbor(mapOf("PolicyNames" to listOf("a"), "NextMarker" to "m1")))
        endpoint.enqueue(200, cbor(mapOf("NextMarker" to "m2")))
        endpoint.enqueue(200, cbor(mapOf("PolicyNames" to listOf("b", "c"))))

        // policyNames() flattens each page's list into one flow, and a page without PolicyNames
        // contributes nothing. toList collects until the paginator stops after the third page.
        val names = client.listKeyPoliciesPaginated(ListKeyPoliciesRequest { keyId = "key-1" }).policyNames().toList()

        assertEquals(listOf("a", "b", "c"), names)
        // The first request carries no Marker. Each later one carries the NextMarker of the page
        // before, giving null, m1 and m2.
        assertEquals(listOf(null, "m1", "m2"), endpoint.requests.map { (decodeCbor(it.body) as Map<*, *>)["Marker"] })
        // Every page request must keep the KeyId from the original request, not just the first
        // one.
        assertTrue(endpoint.requests.all { (decodeCbor(it.body) as Map<*, *>)["KeyId"] == "key-1" })
    }

    @Test
    fun `an unknown error code and an unreadable error body become the base exception`() {
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "message" to "try later")))
        // This reply answers the second call. It is a CBOR text string, not a map, so no code can
        // be read from it.
        endpoint.enqueue(400, cbor("not a map"))

        val unknown = assertThrows<KmsException> { runBlocking { client.reEncrypt(ReEncryptRequest { destinationKeyId = "key-2" }) } }
        val unreadable = assertThrows<KmsException> { runBlocking { client.generateDataKeyPair(GenerateDataKeyPairRequest { keyId = "key-1" }) } }

        // An exact class match, so neither error may be mapped to a modeled subclass.
        assertEquals(KmsException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)
        assertEquals(KmsException::class, unreadable::class)
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        assertTrue(unreadable.cause is DeserializationException)
    }

    @Test
    fun `a list element with no value fails the reply`() {
        // The second list element is null. Because the reply is a 200, the result is a
        // DeserializationException from reading the list.
        endpoint.enqueue(200, cbor(mapOf("Tags" to listOf(mapOf("TagKey" to "a", "TagValue" to "b"), null))))

        assertThrows<DeserializationException> {
            runBlocking { client.listResourceTags(ListResourceTagsRequest { keyId = "key-1" }) }
        }
    }
}
