/*
 * The README's example: starts the stand-in endpoint, points a CloudHsmV2Client at it, lists the
 * clusters of a reply that holds two, then makes a call that is answered with an error.
 */
package aws.sdk.kotlin.example

import aws.sdk.kotlin.services.cloudhsmv2.CloudHsmV2Client
import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmV2Exception
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteClusterRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeClustersRequest
import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.StaticCredentialsProvider
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import kotlinx.coroutines.runBlocking
import standin.StandInEndpoint

/**
 * runBlocking gives main a coroutine, which the suspending client calls need; it returns only
 * after both calls and both use blocks have finished.
 */
fun main(): Unit = runBlocking {
    val cbor = CBORMapper()
    // use closes the endpoint when the block ends, including when a call throws.
    StandInEndpoint().use { endpoint ->
        endpoint.enqueue(200, cbor.writeValueAsBytes(mapOf(
            "Clusters" to listOf(
                mapOf("ClusterId" to "cluster-1", "State" to "ACTIVE", "HsmType" to "hsm1.medium",
                    "Hsms" to listOf(mapOf("HsmId" to "hsm-1", "AvailabilityZone" to "us-east-1a"))),
                mapOf("ClusterId" to "cluster-2", "State" to "UNINITIALIZED"),
            ),
        )))
        // This reply is a 400 whose body carries __type and Message; the catch below prints the
        // error code and message the client reads from it.
        endpoint.enqueue(400, cbor.writeValueAsBytes(mapOf(
            "__type" to "CloudHsmResourceNotFoundException", "Message" to "Cluster cluster-9 not found",
        )))

        CloudHsmV2Client {
            region = "us-east-1"
            // endpointUrl points the client at the local endpoint instead of a service address.
            endpointUrl = endpoint.url
            // StaticCredentialsProvider always hands back this fixed pair, so no environment or
            // profile lookup takes place.
            credentialsProvider = StaticCredentialsProvider(Credentials("AKIDEXAMPLE", "example-secret"))
        }.use { client ->
            val clusters = client.describeClusters(DescribeClustersRequest { maxResults = 10 }).clusters.orEmpty()
            // orEmpty turns a missing list into an empty one, so cluster-2, which has no Hsms,
            // prints hsms=[]; the line for cluster-1 reads cluster-1: ACTIVE, hsms=[hsm-1].
            clusters.forEach { println("${it.clusterId}: ${it.state?.value}, hsms=${it.hsms.orEmpty().map { hsm -> hsm.hsmId }}") }

            try {
                client.deleteCluster(DeleteClusterRequest { clusterId = "cluster-9" })
            } catch (e: CloudHsmV2Exception) {
                // Only CloudHsmV2Exception and its subclasses are caught here; any other failure
                // leaves main.
                println("${e::class.simpleName} (${e.sdkErrorMetadata.errorCode}): ${e.message}")
            }
        }
    }
}
