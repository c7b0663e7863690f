/*
 * Declares the Comprehend client surface as an interface. It exposes a read-only config, a
 * companion invoke that turns a builder block into a Config and hands it to
 * DefaultComprehendClient, and 52 suspend operations. Each operation pairs one request type with
 * its own response type. Config can only be made through its Builder, so invoke is the route from
 * settings to a client. Because the interface extends Closeable, a client can be closed once no
 * more calls will be made.
 */
package aws.sdk.kotlin.services.comprehend

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentRequest
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentResponse
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxRequest
import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxResponse
import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentRequest
import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentResponse
import aws.sdk.kotlin.services.comprehend.model.CreateDatasetRequest
import aws.sdk.kotlin.services.comprehend.model.CreateDatasetResponse
import aws.sdk.kotlin.services.comprehend.model.CreateDocumentClassifierRequest
import aws.sdk.kotlin.services.comprehend.model.CreateDocumentClassifierResponse
import aws.sdk.kotlin.services.comprehend.model.CreateEntityRecognizerRequest
import aws.sdk.kotlin.services.comprehend.model.CreateEntityRecognizerResponse
import aws.sdk.kotlin.services.comprehend.model.CreateFlywheelRequest
import aws.sdk.kotlin.services.comprehend.model.CreateFlywheelResponse
import aws.sdk.kotlin.services.comprehend.model.DeleteFlywheelRequest
import aws.sdk.kotlin.services.comprehend.model.DeleteFlywheelResponse
import aws.sdk.kotlin.services.comprehend.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.comprehend.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeEntitiesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeEntitiesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeEventsDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeEventsDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeFlywheelIterationRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeFlywheelIterationResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeKeyPhrasesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeKeyPhrasesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.DescribePiiEntitiesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.DescribePiiEntitiesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeResourcePolicyRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeResourcePolicyResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeSentimentDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeSentimentDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeTargetedSentimentDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeTargetedSentimentDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.DescribeTopicsDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.DescribeTopicsDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.DetectDominantLanguageRequest
import aws.sdk.kotlin.services.comprehend.model.DetectDominantLanguageResponse
import aws.sdk.kotlin.services.comprehend.model.DetectPiiEntitiesRequest
import aws.sdk.kotlin.services.comprehend.model.DetectPiiEntitiesResponse
import aws.sdk.kotlin.services.comprehend.model.DetectSentimentRequest
import aws.sdk.kotlin.services.comprehend.model.DetectSentimentResponse
import aws.sdk.kotlin.services.comprehend.model.DetectSyntaxRequest
import aws.sdk.kotlin.services.comprehend.model.DetectSyntaxResponse
import aws.sdk.kotlin.services.comprehend.model.ListDocumentClassifiersRequest
import aws.sdk.kotlin.services.comprehend.model.ListDocumentClassifiersResponse
import aws.sdk.kotlin.services.comprehend.model.ListDominantLanguageDetectionJobsRequest
import aws.sdk.kotlin.services.comprehend.model.ListDominantLanguageDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.ListEndpointsRequest
import aws.sdk.kotlin.services.comprehend.model.ListEndpointsResponse
import aws.sdk.kotlin.services.comprehend.model.ListFlywheelIterationHistoryRequest
import aws.sdk.kotlin.services.comprehend.model.ListFlywheelIterationHistoryResponse
import aws.sdk.kotlin.services.comprehend.model.ListFlywheelsRequest
import aws.sdk.kotlin.services.comprehend.model.ListFlywheelsResponse
import aws.sdk.kotlin.services.comprehend.model.ListKeyPhrasesDetectionJobsRequest
import aws.sdk.kotlin.services.comprehend.model.ListKeyPhrasesDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.ListPiiEntitiesDetectionJobsRequest
import aws.sdk.kotlin.services.comprehend.model.ListPiiEntitiesDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.ListSentimentDetectionJobsRequest
import aws.sdk.kotlin.services.comprehend.model.ListSentimentDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.comprehend.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.comprehend.model.ListTargetedSentimentDetectionJobsRequest
import aws.sdk.kotlin.services.comprehend.model.ListTargetedSentimentDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.ListTopicsDetectionJobsRequest
import aws.sdk.kotlin.services.comprehend.model.ListTopicsDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.StartDominantLanguageDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartDominantLanguageDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StartEntitiesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartEntitiesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StartEventsDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartEventsDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StartFlywheelIterationRequest
import aws.sdk.kotlin.services.comprehend.model.StartFlywheelIterationResponse
import aws.sdk.kotlin.services.comprehend.model.StartKeyPhrasesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartKeyPhrasesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StartPiiEntitiesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartPiiEntitiesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StartSentimentDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartSentimentDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StartTargetedSentimentDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartTargetedSentimentDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StartTopicsDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StartTopicsDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StopDominantLanguageDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StopDominantLanguageDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StopEntitiesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StopEntitiesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StopPiiEntitiesDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StopPiiEntitiesDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StopSentimentDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StopSentimentDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StopTargetedSentimentDetectionJobRequest
import aws.sdk.kotlin.services.comprehend.model.StopTargetedSentimentDetectionJobResponse
import aws.sdk.kotlin.services.comprehend.model.StopTrainingEntityRecognizerRequest
import aws.sdk.kotlin.services.comprehend.model.StopTrainingEntityRecognizerResponse
import aws.sdk.kotlin.services.comprehend.model.TagResourceRequest
import aws.sdk.kotlin.services.comprehend.model.TagResourceResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for Comprehend. Create it with a block that sets its [Config], e.g.
 * `ComprehendClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface ComprehendClient : Closeable {
    /**
     * It is declared as a val, so the Config reference cannot be replaced through this interface
     * once the client exists.
     */
    public val config: Config

    public companion object {
        /**
         * apply runs the caller's block on a fresh Builder, and build turns the result into a
         * Config; only then is DefaultComprehendClient created. An exception thrown inside the
         * block therefore means no client is created.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): ComprehendClient =
            DefaultComprehendClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means a Config can only come from Builder.build, which passes the
     * builder on to the SdkClientConfig constructor.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Builder adds nothing to SdkClientConfig.Builder except build, so every setting available
         * in the invoke block comes from that base builder.
         */
        public class Builder : SdkClientConfig.Builder() {
            public fun build(): Config = Config(this)
        }
    }

    /**
     * None of the 52 operations has a default body, so any implementation must supply all of them
     * along with close from Closeable. Each is a suspend function, so it must be called from a
     * coroutine or another suspend function.
     */
    public suspend fun batchDetectSentiment(input: BatchDetectSentimentRequest): BatchDetectSentimentResponse
    public suspend fun batchDetectSyntax(input: BatchDetectSyntaxRequest): BatchDetectSyntaxResponse
    public suspend fun batchDetectTargetedSentiment(input: BatchDetectTargetedSentimentRequest): BatchDetectTargetedSentimentResponse
    public suspend fun createDataset(input: CreateDatasetRequest): CreateDatasetResponse
    public suspend fun createDocumentClassifier(input: CreateDocumentClassifierRequest): CreateDocumentClassifierResponse
    public suspend fun createEntityRecognizer(input: CreateEntityRecognizerRequest): CreateEntityRecognizerResponse
    public suspend fun createFlywheel(input: CreateFlywheelRequest): CreateFlywheelResponse
    public suspend fun deleteFlywheel(input: DeleteFlywheelRequest): DeleteFlywheelResponse
    public suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse
    /**
     * Each of the seven describe calls for detection jobs has a matching start call below.
     * describeDataset, describeEntityRecognizer, describeFlywheelIteration and
     * describeResourcePolicy cover the other four lookups.
     */
    public suspend fun describeDataset(input: DescribeDatasetRequest): DescribeDatasetResponse
    public suspend fun describeEntitiesDetectionJob(input: DescribeEntitiesDetectionJobRequest): DescribeEntitiesDetectionJobResponse
    public suspend fun describeEntityRecognizer(input: DescribeEntityRecognizerRequest): DescribeEntityRecognizerResponse
    public suspend fun describeEventsDetectionJob(input: DescribeEventsDetectionJobRequest): DescribeEventsDetectionJobResponse
    public suspend fun describeFlywheelIteration(input: DescribeFlywheelIterationRequest): DescribeFlywheelIterationResponse
    public suspend fun describeKeyPhrasesDetectionJob(input: DescribeKeyPhrasesDetectionJobRequest): DescribeKeyPhrasesDetectionJobResponse
    public suspend fun describePiiEntitiesDetectionJob(input: DescribePiiEntitiesDetectionJobRequest): DescribePiiEntitiesDetectionJobResponse
    public suspend fun describeResourcePolicy(input: DescribeResourcePolicyRequest): DescribeResourcePolicyResponse
    public suspend fun describeSentimentDetectionJob(input: DescribeSentimentDetectionJobRequest): DescribeSentimentDetectionJobResponse
    public suspend fun describeTargetedSentimentDetectionJob(input: DescribeTargetedSentimentDetectionJobRequest): DescribeTargetedSentimentDetectionJobResponse
    public suspend fun describeTopicsDetectionJob(input: DescribeTopicsDetectionJobRequest): DescribeTopicsDetectionJobResponse
    /**
     * Sentiment, syntax and targeted sentiment have both a single form and a batch form in this
     * interface. detectDominantLanguage and detectPiiEntities have only the single form.
     */
    public suspend fun detectDominantLanguage(input: DetectDominantLanguageRequest): DetectDominantLanguageResponse
    public suspend fun detectPiiEntities(input: DetectPiiEntitiesRequest): DetectPiiEntitiesResponse
    public suspend fun detectSentiment(input: DetectSentimentRequest): DetectSentimentResponse
    public suspend fun detectSyntax(input: DetectSyntaxRequest): DetectSyntaxResponse
    /**
     * Six list calls cover detection jobs: dominant language, key phrases, PII entities,
     * sentiment, targeted sentiment and topics. The other five list classifiers, endpoints,
     * flywheels, flywheel iteration history and tags for a resource.
     */
    public suspend fun listDocumentClassifiers(input: ListDocumentClassifiersRequest): ListDocumentClassifiersResponse
    public suspend fun listDominantLanguageDetectionJobs(input: ListDominantLanguageDetectionJobsRequest): ListDominantLanguageDetectionJobsResponse
    public suspend fun listEndpoints(input: ListEndpointsRequest): ListEndpointsResponse
    public suspend fun listFlywheelIterationHistory(input: ListFlywheelIterationHistoryRequest): ListFlywheelIterationHistoryResponse
    public suspend fun listFlywheels(input: ListFlywheelsRequest): ListFlywheelsResponse
    public suspend fun listKeyPhrasesDetectionJobs(input: ListKeyPhrasesDetectionJobsRequest): ListKeyPhrasesDetectionJobsResponse
    public suspend fun listPiiEntitiesDetectionJobs(input: ListPiiEntitiesDetectionJobsRequest): ListPiiEntitiesDetectionJobsResponse
    public suspend fun listSentimentDetectionJobs(input: ListSentimentDetectionJobsRequest): ListSentimentDetectionJobsResponse
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
    public suspend fun listTargetedSentimentDetectionJobs(input: ListTargetedSentimentDetectionJobsRequest): ListTargetedSentimentDetectionJobsResponse
    public suspend fun listTopicsDetectionJobs(input: ListTopicsDetectionJobsRequest): ListTopicsDetectionJobsResponse
    /**
     * Six of the eight start calls for detection jobs have a matching stop call below; events and
     * topics jobs do not. startFlywheelIteration has no stop counterpart, and
     * stopTrainingEntityRecognizer has no start counterpart in this interface.
     */
    public suspend fun startDominantLanguageDetectionJob(input: StartDominantLanguageDetectionJobRequest): StartDominantLanguageDetectionJobResponse
    public suspend fun startEntitiesDetectionJob(input: StartEntitiesDetectionJobRequest): StartEntitiesDetectionJobResponse
    public suspend fun startEventsDetectionJob(input: StartEventsDetectionJobRequest): StartEventsDetectionJobResponse
    public suspend fun startFlywheelIteration(input: StartFlywheelIterationRequest): StartFlywheelIterationResponse
    public suspend fun startKeyPhrasesDetectionJob(input: StartKeyPhrasesDetectionJobRequest): StartKeyPhrasesDetectionJobResponse
    public suspend fun startPiiEntitiesDetectionJob(input: StartPiiEntitiesDetectionJobRequest): StartPiiEntitiesDetectionJobResponse
    public suspend fun startSentimentDetectionJob(input: StartSentimentDetectionJobRequest): StartSentimentDetectionJobResponse
    public suspend fun startTargetedSentimentDetectionJob(input: StartTargetedSentimentDetectionJobRequest): StartTargetedSentimentDetectionJobResponse
    public suspend fun startTopicsDetectionJob(input: StartTopicsDetectionJobRequest): StartTopicsDetectionJobResponse
    public suspend fun stopDominantLanguageDetectionJob(input: StopDominantLanguageDetectionJobRequest): StopDominantLanguageDetectionJobResponse
    public suspend fun stopEntitiesDetectionJob(input: StopEntitiesDetectionJobRequest): StopEntitiesDetectionJobResponse
    public suspend fun stopKeyPhrasesDetectionJob(input: StopKeyPhrasesDetectionJobRequest): StopKeyPhrasesDetectionJobResponse
    public suspend fun stopPiiEntitiesDetectionJob(input: StopPiiEntitiesDetectionJobRequest): StopPiiEntitiesDetectionJobResponse
    public suspend fun stopSentimentDetectionJob(input: StopSentimentDetectionJobRequest): StopSentimentDetectionJobResponse
    public suspend fun stopTargetedSentimentDetectionJob(input: StopTargetedSentimentDetectionJobRequest): StopTargetedSentimentDetectionJobResponse
    public suspend fun stopTrainingEntityRecognizer(input: StopTrainingEntityRecognizerRequest): StopTrainingEntityRecognizerResponse
    /**
     * tagResource is the only call here that takes a tagging request. The tags for a resource are
     * read through listTagsForResource.
     */
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
}
