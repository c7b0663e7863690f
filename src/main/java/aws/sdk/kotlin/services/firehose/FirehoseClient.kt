/*
 * Declares the public Firehose client contract: the config it was built with, a factory taking a
 * configuration block, and one suspend function per operation. The factory builds a Config from
 * the block and returns DefaultFirehoseClient, which carries out the calls. Callers run operations
 * from coroutines and close the client when finished, since it is Closeable.
 */
package aws.sdk.kotlin.services.firehose

import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.CreateDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.DescribeDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamRequest
import aws.sdk.kotlin.services.firehose.model.ListTagsForDeliveryStreamResponse
import aws.sdk.kotlin.services.firehose.model.PutRecordBatchRequest
import aws.sdk.kotlin.services.firehose.model.PutRecordBatchResponse
import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionRequest
import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionResponse
import aws.sdk.kotlin.services.firehose.model.StopDeliveryStreamEncryptionRequest
import aws.sdk.kotlin.services.firehose.model.StopDeliveryStreamEncryptionResponse
import aws.sdk.kotlin.services.firehose.model.UpdateDestinationRequest
import aws.sdk.kotlin.services.firehose.model.UpdateDestinationResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for Firehose. Create it with a block that sets its [Config], e.g.
 * `FirehoseClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface FirehoseClient : Closeable {
    /**
     * The config this client was created with. The default implementation passes it to its
     * operation runner.
     */
    public val config: Config

    public companion object {
        /**
         * invoke lets the companion be called like a constructor. The block runs on a new
         * Config.Builder before build, so any setting the block leaves alone keeps the
         * SdkClientConfig.Builder default.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): FirehoseClient =
            DefaultFirehoseClient(Config.Builder().apply(block).build())
    }

    /**
     * The constructor is private, so a Config can only come from Builder.build(). It declares no
     * members beyond those of SdkClientConfig.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        public class Builder : SdkClientConfig.Builder() {
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation suspends, so it must be called from a coroutine. A client already closed
     * hands the call to a closed runner.
     */
    public suspend fun createDeliveryStream(input: CreateDeliveryStreamRequest): CreateDeliveryStreamResponse
    public suspend fun describeDeliveryStream(input: DescribeDeliveryStreamRequest): DescribeDeliveryStreamResponse
    public suspend fun listTagsForDeliveryStream(input: ListTagsForDeliveryStreamRequest): ListTagsForDeliveryStreamResponse
    public suspend fun putRecordBatch(input: PutRecordBatchRequest): PutRecordBatchResponse
    public suspend fun startDeliveryStreamEncryption(input: StartDeliveryStreamEncryptionRequest): StartDeliveryStreamEncryptionResponse
    public suspend fun stopDeliveryStreamEncryption(input: StopDeliveryStreamEncryptionRequest): StopDeliveryStreamEncryptionResponse
    public suspend fun updateDestination(input: UpdateDestinationRequest): UpdateDestinationResponse
}
