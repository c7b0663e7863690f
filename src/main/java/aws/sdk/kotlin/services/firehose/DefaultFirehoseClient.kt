/*
 * Implements FirehoseClient by forwarding every operation to one shared SdkOperationRunner, along
 * with a newly created serializer and deserializer for that operation. The runner is built once
 * from the client's config, with firehose as both signing name and endpoint prefix. Every call and
 * the final close go through it, so the runner's lifetime is the client's.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.services.firehose.model.*
import aws.sdk.kotlin.services.firehose.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "firehose". */
internal class DefaultFirehoseClient(override val config: FirehoseClient.Config) : FirehoseClient {
    /**
     * One runner per client, shared by all seven operations. close() below is what shuts it down.
     */
    private val runner = SdkOperationRunner(config, signingName = "firehose", endpointPrefix = "firehose")

    /**
     * The operation name string and the serializer/deserializer pair are written by hand in each
     * method. Adding or changing an operation means keeping all three in agreement; a mismatch
     * would send one operation's body under another's name.
     */
    override suspend fun createDeliveryStream(input: CreateDeliveryStreamRequest): CreateDeliveryStreamResponse =
        runner.call("CreateDeliveryStream", input, CreateDeliveryStreamOperationSerializer(), CreateDeliveryStreamOperationDeserializer())

    override suspend fun describeDeliveryStream(input: DescribeDeliveryStreamRequest): DescribeDeliveryStreamResponse =
        runner.call("DescribeDeliveryStream", input, DescribeDeliveryStreamOperationSerializer(), DescribeDeliveryStreamOperationDeserializer())

    override suspend fun listTagsForDeliveryStream(input: ListTagsForDeliveryStreamRequest): ListTagsForDeliveryStreamResponse =
        runner.call("ListTagsForDeliveryStream", input, ListTagsForDeliveryStreamOperationSerializer(), ListTagsForDeliveryStreamOperationDeserializer())

    override suspend fun putRecordBatch(input: PutRecordBatchRequest): PutRecordBatchResponse =
        runner.call("PutRecordBatch", input, PutRecordBatchOperationSerializer(), PutRecordBatchOperationDeserializer())

    override suspend fun startDeliveryStreamEncryption(input: StartDeliveryStreamEncryptionRequest): StartDeliveryStreamEncryptionResponse =
        runner.call("StartDeliveryStreamEncryption", input, StartDeliveryStreamEncryptionOperationSerializer(), StartDeliveryStreamEncryptionOperationDeserializer())

    override suspend fun stopDeliveryStreamEncryption(input: StopDeliveryStreamEncryptionRequest): StopDeliveryStreamEncryptionResponse =
        runner.call("StopDeliveryStreamEncryption", input, StopDeliveryStreamEncryptionOperationSerializer(), StopDeliveryStreamEncryptionOperationDeserializer())

    override suspend fun updateDestination(input: UpdateDestinationRequest): UpdateDestinationResponse =
        runner.call("UpdateDestination", input, UpdateDestinationOperationSerializer(), UpdateDestinationOperationDeserializer())

    /**
     * Closing the client closes the shared runner; any later call goes to that closed runner.
     */
    override fun close(): Unit = runner.close()
}
