/*
 * Checks MemoryDbClient's rpcv2Cbor requests and replies against a local endpoint. Each test
 * queues replies in the order its calls will consume them, then checks the decoded request bodies,
 * the typed results and the exceptions thrown. Coverage includes deeply nested reply shapes, the
 * omission of unset request members, and mapping error codes to fault classes. It also covers four
 * kinds of failed error body, and a reply with no body.
 */
package aws.sdk.kotlin.services.memorydb

import aws.sdk.kotlin.services.memorydb.model.AclNotFoundFault
import aws.sdk.kotlin.services.memorydb.model.AuthenticationType
import aws.sdk.kotlin.services.memorydb.model.AzStatus
import aws.sdk.kotlin.services.memorydb.model.ClusterNotFoundFault
import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotRequest
import aws.sdk.kotlin.services.memorydb.model.CreateSubnetGroupRequest
import aws.sdk.kotlin.services.memorydb.model.CreateUserRequest
import aws.sdk.kotlin.services.memorydb.model.DataTieringStatus
import aws.sdk.kotlin.services.memorydb.model.DeleteAclRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeClustersRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeUsersRequest
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.NetworkType
import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupRequest
import aws.sdk.kotlin.services.memorydb.model.Tag
import aws.sdk.kotlin.services.memorydb.model.UserAlreadyExistsFault
import aws.sdk.kotlin.services.memorydb.model.UserQuotaExceededFault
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
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class MemoryDbClientTest {
    private val endpoint = StandInEndpoint()
    private val client = MemoryDbClient {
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
    fun `describeClusters sends its members signed and reads the nested clusters, and an error reply becomes its exception`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf(
            "Clusters" to listOf(mapOf(
                "Name" to "orders",
                "AvailabilityMode" to "multiaz",
                "DataTiering" to "true",
                "ClusterEndpoint" to mapOf("Address" to "orders.example", "Port" to 6379),
                "Shards" to listOf(mapOf("Name" to "0001", "Nodes" to listOf(mapOf("Name" to "0001-001", "Endpoint" to mapOf("Address" to "node-1"))))),
                "PendingUpdates" to mapOf("ServiceUpdates" to listOf(mapOf("ServiceUpdateName" to "patch-1"))),
            )),
            "NextToken" to "page-2",
        )))
        // Queued second, so it answers the describeClusters call for "gone" made after the first
        // reply is checked.
        endpoint.enqueue(400, cbor(mapOf("__type" to "com.amazonaws.memorydb#ClusterNotFoundFault", "message" to "no such cluster")))

        val reply = client.describeClusters(DescribeClustersRequest {
            clusterName = "orders"
            maxResults = 5
            nextToken = "page-1"
            showShardDetails = true
        })

        val sent = endpoint.requests.first()
        assertEquals("/service/AmazonMemoryDB/operation/DescribeClusters", sent.path)
        assertEquals("application/cbor", sent.header("Content-Type"))
        // Every set member appears under its wire name, including the boolean ShowShardDetails and
        // the integer MaxResults.
        assertEquals(mapOf("ClusterName" to "orders", "MaxResults" to 5, "NextToken" to "page-1", "ShowShardDetails" to true), decodeCbor(sent.body))
        assertTrue(sent.header("Authorization")!!.contains("/us-east-1/memorydb/aws4_request"))

        val cluster = reply.clusters!!.single()
        assertEquals(AzStatus.fromValue("multiaz"), cluster.availabilityMode)
        // DataTiering arrives as the string "true" and is read as the enum entry True, not as a
        // boolean.
        assertEquals(DataTieringStatus.True, cluster.dataTiering)
        assertEquals(6379, cluster.clusterEndpoint!!.port)
        // Four levels deep: the single shard, its single node, that node's endpoint and its
        // address.
        assertEquals("node-1", cluster.shards!!.single().nodes!!.single().endpoint!!.address)
        assertEquals("patch-1", cluster.pendingUpdates!!.serviceUpdates!!.single().serviceUpdateName)
        assertEquals("page-2", reply.nextToken)

        val ex = assertThrows<ClusterNotFoundFault> { runBlocking { client.describeClusters(DescribeClustersRequest { clusterName = "gone" }) } }
        assertEquals("no such cluster", ex.message)
        assertEquals("ClusterNotFoundFault", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `createUser writes its nested and listed members, leaving out the null ones`() = runBlocking {
        endpoint.enqueue(200, cbor(mapOf("User" to mapOf("Name" to "app", "Authentication" to mapOf("Type" to "password", "PasswordCount" to 1)))))

        val reply = client.createUser(CreateUserRequest {
            userName = "app"
            accessString = "on ~* +@all"
            // authenticationMode is set through a builder lambda rather than an instance. It still
            // encodes as a nested map with its list of passwords.
            authenticationMode { type = AuthenticationType.fromValue("password"); passwords = listOf("secret") }
            // The second tag has no value, so its encoded map must hold only Key.
            tags = listOf(Tag { key = "team"; value = "web" }, Tag { key = "tier" })
        })

        // Map equality ignores key order, so this alphabetical order need not match the encoded
        // order.
        assertEquals(mapOf(
            "AccessString" to "on ~* +@all",
            "AuthenticationMode" to mapOf("Type" to "password", "Passwords" to listOf("secret")),
            "Tags" to listOf(mapOf("Key" to "team", "Value" to "web"), mapOf("Key" to "tier")),
            "UserName" to "app",
        ), decodeCbor(endpoint.requests.single().body))
        assertEquals(AuthenticationType.fromValue("password"), reply.user!!.authentication!!.type)
        assertEquals(1, reply.user!!.authentication!!.passwordCount)
    }

    @Test
    fun `createUser raises the modeled fault for a user that exists or a spent user quota`() {
        endpoint.enqueue(400, cbor(mapOf("__type" to "UserAlreadyExistsFault", "message" to "user app exists")))
        endpoint.enqueue(400, cbor(mapOf("__type" to "UserQuotaExceededFault", "message" to "too many users")))
        // The same request object serves both calls. Only the queued replies decide which fault is
        // thrown.
        val request = CreateUserRequest { userName = "app" }

        val exists = assertThrows<UserAlreadyExistsFault> { runBlocking { client.createUser(request) } }
        val quota = assertThrows<UserQuotaExceededFault> { runBlocking { client.createUser(request) } }

        assertEquals("user app exists", exists.message)
        assertEquals("too many users", quota.message)
    }

    @Test
    fun `a snapshot's cluster configuration and a subnet group's subnets are read through their nested readers`() = runBlocking {
        // The snapshot nests cluster configuration, then shards, then each shard's configuration;
        // Slots stays a string while ReplicaCount is read as an integer.
        endpoint.enqueue(200, cbor(mapOf("Snapshot" to mapOf(
            "Name" to "nightly",
            "ClusterConfiguration" to mapOf("Name" to "orders", "Shards" to listOf(mapOf("Name" to "0001", "Configuration" to mapOf("Slots" to "0-16383", "ReplicaCount" to 2)))),
        ))))
        endpoint.enqueue(200, cbor(mapOf("SubnetGroup" to mapOf(
            "Name" to "private",
            "Subnets" to listOf(mapOf("Identifier" to "subnet-1", "AvailabilityZone" to mapOf("Name" to "us-east-1a"), "SupportedNetworkTypes" to listOf("ipv4"))),
        ))))

        val snapshot = client.createSnapshot(CreateSnapshotRequest { clusterName = "orders"; snapshotName = "nightly" }).snapshot!!
        val shard = snapshot.clusterConfiguration!!.shards!!.single()
        assertEquals("orders", snapshot.clusterConfiguration!!.name)
        assertEquals("0-16383", shard.configuration!!.slots)
        assertEquals(2, shard.configuration!!.replicaCount)

        // The subnet's availability zone is a nested map, and SupportedNetworkTypes is a list of
        // strings read as enums.
        val subnet = client.createSubnetGroup(CreateSubnetGroupRequest { subnetGroupName = "private" }).subnetGroup!!.subnets!!.single()
        assertEquals("us-east-1a", subnet.availabilityZone!!.name)
        assertEquals(listOf(NetworkType.fromValue("ipv4")), subnet.supportedNetworkTypes)
    }

    @Test
    fun `error replies - a code spelled apart from its class, an unknown code, a body that is not CBOR, no body`() {
        // Four replies for the four calls below, in order. The code ACLNotFoundFault is spelled
        // differently from the class AclNotFoundFault, so mapping must follow the code.
        endpoint.enqueue(400, cbor(mapOf("__type" to "ACLNotFoundFault", "message" to "no such ACL")))
        // The text is under a capitalised Message key, and the assertion below expects it to be
        // read from there too.
        endpoint.enqueue(500, cbor(mapOf("__type" to "SomethingNew", "Message" to "try later")))
        // Raw bytes rather than CBOR, so parsing the error body fails, and the parse error becomes
        // the cause.
        endpoint.enqueue(502, "not cbor".toByteArray())
        // No body at all, so no code can be read. errorCode stays null and the base exception is
        // thrown.
        endpoint.enqueue(500)

        val notFound = assertThrows<AclNotFoundFault> { runBlocking { client.deleteAcl(DeleteAclRequest { aclName = "a" }) } }
        assertEquals("no such ACL", notFound.message)

        val unknown = assertThrows<MemoryDbException> { runBlocking { client.deleteAcl(DeleteAclRequest { aclName = "a" }) } }
        assertEquals(MemoryDbException::class, unknown::class)
        assertEquals("try later", unknown.message)
        assertEquals("SomethingNew", unknown.sdkErrorMetadata.errorCode)

        val unreadable = assertThrows<MemoryDbException> { runBlocking { client.deleteAcl(DeleteAclRequest { aclName = "a" }) } }
        assertEquals("Failed to parse response as 'rpcv2Cbor' error", unreadable.message)
        assertNotNull(unreadable.cause)

        val empty = assertThrows<MemoryDbException> { runBlocking { client.resetParameterGroup(ResetParameterGroupRequest { parameterGroupName = "pg" }) } }
        assertEquals(MemoryDbException::class, empty::class)
        assertNull(empty.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `a reply without a body gives an empty response and a null list element fails the reply`() = runBlocking {
        // A 200 with no body reads as an empty response, so users is null rather than the call
        // failing.
        endpoint.enqueue(200)
        assertNull(client.describeUsers(DescribeUsersRequest {}).users)

        // The second element is null, which fails reading the reply even though the status is 200.
        endpoint.enqueue(200, cbor(mapOf("Users" to listOf(mapOf("Name" to "app"), null))))
        assertThrows<DeserializationException> { runBlocking { client.describeUsers(DescribeUsersRequest {}) } }
        // Makes the runBlocking block end in Unit. Otherwise the method would return the exception
        // from assertThrows, and JUnit does not run test methods that return a value.
        Unit
    }
}
