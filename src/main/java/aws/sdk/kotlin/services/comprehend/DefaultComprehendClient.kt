/*
 * Implements the Comprehend client interface by forwarding every operation to one shared
 * SdkOperationRunner. Each method hands the runner four things: the operation's name, the caller's
 * request, and a newly built serializer and deserializer for that operation. It then returns
 * whatever the runner produces as the typed response. The runner is created once from the client's
 * config, with "comprehend" as both signing name and endpoint prefix, so every operation shares
 * that setup. Operations are suspending and need no particular order of calls, but close shuts the
 * one runner they all depend on.
 */
package aws.sdk.kotlin.services.comprehend

import aws.sdk.kotlin.services.comprehend.model.*
import aws.sdk.kotlin.services.comprehend.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "comprehend". */
internal class DefaultComprehendClient(override val config: ComprehendClient.Config) : ComprehendClient {
    /**
     * Built once when the client is constructed and reused by every method below. Because config
     * is a val, the runner and the exposed config always refer to the same configuration for the
     * client's lifetime. No other field exists, so the runner is the only state the operations
     * share.
     */
    private val runner = SdkOperationRunner(config, signingName = "comprehend", endpointPrefix = "comprehend")

    /**
     * Every operation method follows this shape. The string is the operation name given to
     * runner.call, written as the method name with its first letter capitalized. It is followed by
     * the request exactly as received, then a serializer and a deserializer constructed anew for
     * this call, so no serde object is reused across calls. The expression body returns the
     * runner's result as is. Nothing here catches exceptions, so any failure thrown by runner.call
     * reaches the caller unchanged.
     */
    override suspend fun batchDetectSentiment(input: BatchDetectSentimentRequest): BatchDetectSentimentResponse =
        runner.call("BatchDetectSentiment", input, BatchDetectSentimentOperationSerializer(), BatchDetectSentimentOperationDeserializer())

    /**
     * The whole batch request goes to the runner in a single call. This class does not split,
     * count or inspect the items, so batch size is not limited here.
     */
    override suspend fun batchDetectSyntax(input: BatchDetectSyntaxRequest): BatchDetectSyntaxResponse =
        runner.call("BatchDetectSyntax", input, BatchDetectSyntaxOperationSerializer(), BatchDetectSyntaxOperationDeserializer())

    override suspend fun batchDetectTargetedSentiment(input: BatchDetectTargetedSentimentRequest): BatchDetectTargetedSentimentResponse =
        runner.call("BatchDetectTargetedSentiment", input, BatchDetectTargetedSentimentOperationSerializer(), BatchDetectTargetedSentimentOperationDeserializer())

    /**
     * Create methods, like every method here, add no checks of their own. Fields left null in the
     * request pass straight to the serializer, and the created resource's details come back only
     * through the deserialized response.
     */
    override suspend fun createDataset(input: CreateDatasetRequest): CreateDatasetResponse =
        runner.call("CreateDataset", input, CreateDatasetOperationSerializer(), CreateDatasetOperationDeserializer())

    override suspend fun createDocumentClassifier(input: CreateDocumentClassifierRequest): CreateDocumentClassifierResponse =
        runner.call("CreateDocumentClassifier", input, CreateDocumentClassifierOperationSerializer(), CreateDocumentClassifierOperationDeserializer())

    override suspend fun createEntityRecognizer(input: CreateEntityRecognizerRequest): CreateEntityRecognizerResponse =
        runner.call("CreateEntityRecognizer", input, CreateEntityRecognizerOperationSerializer(), CreateEntityRecognizerOperationDeserializer())

    override suspend fun createFlywheel(input: CreateFlywheelRequest): CreateFlywheelResponse =
        runner.call("CreateFlywheel", input, CreateFlywheelOperationSerializer(), CreateFlywheelOperationDeserializer())

    /**
     * Deletes are sent once per call. This class performs no retry and no follow-up lookup after
     * the runner returns, so the response is the only signal of the outcome.
     */
    override suspend fun deleteFlywheel(input: DeleteFlywheelRequest): DeleteFlywheelResponse =
        runner.call("DeleteFlywheel", input, DeleteFlywheelOperationSerializer(), DeleteFlywheelOperationDeserializer())

    override suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse =
        runner.call("DeleteResourcePolicy", input, DeleteResourcePolicyOperationSerializer(), DeleteResourcePolicyOperationDeserializer())

    /**
     * Describe methods issue a fresh runner call every time. No field here caches earlier
     * responses, so two describes of the same resource both go through serialization, the runner
     * and deserialization.
     */
    override suspend fun describeDataset(input: DescribeDatasetRequest): DescribeDatasetResponse =
        runner.call("DescribeDataset", input, DescribeDatasetOperationSerializer(), DescribeDatasetOperationDeserializer())

    override suspend fun describeEntitiesDetectionJob(input: DescribeEntitiesDetectionJobRequest): DescribeEntitiesDetectionJobResponse =
        runner.call("DescribeEntitiesDetectionJob", input, DescribeEntitiesDetectionJobOperationSerializer(), DescribeEntitiesDetectionJobOperationDeserializer())

    override suspend fun describeEntityRecognizer(input: DescribeEntityRecognizerRequest): DescribeEntityRecognizerResponse =
        runner.call("DescribeEntityRecognizer", input, DescribeEntityRecognizerOperationSerializer(), DescribeEntityRecognizerOperationDeserializer())

    override suspend fun describeEventsDetectionJob(input: DescribeEventsDetectionJobRequest): DescribeEventsDetectionJobResponse =
        runner.call("DescribeEventsDetectionJob", input, DescribeEventsDetectionJobOperationSerializer(), DescribeEventsDetectionJobOperationDeserializer())

    override suspend fun describeFlywheelIteration(input: DescribeFlywheelIterationRequest): DescribeFlywheelIterationResponse =
        runner.call("DescribeFlywheelIteration", input, DescribeFlywheelIterationOperationSerializer(), DescribeFlywheelIterationOperationDeserializer())

    override suspend fun describeKeyPhrasesDetectionJob(input: DescribeKeyPhrasesDetectionJobRequest): DescribeKeyPhrasesDetectionJobResponse =
        runner.call("DescribeKeyPhrasesDetectionJob", input, DescribeKeyPhrasesDetectionJobOperationSerializer(), DescribeKeyPhrasesDetectionJobOperationDeserializer())

    override suspend fun describePiiEntitiesDetectionJob(input: DescribePiiEntitiesDetectionJobRequest): DescribePiiEntitiesDetectionJobResponse =
        runner.call("DescribePiiEntitiesDetectionJob", input, DescribePiiEntitiesDetectionJobOperationSerializer(), DescribePiiEntitiesDetectionJobOperationDeserializer())

    override suspend fun describeResourcePolicy(input: DescribeResourcePolicyRequest): DescribeResourcePolicyResponse =
        runner.call("DescribeResourcePolicy", input, DescribeResourcePolicyOperationSerializer(), DescribeResourcePolicyOperationDeserializer())

    override suspend fun describeSentimentDetectionJob(input: DescribeSentimentDetectionJobRequest): DescribeSentimentDetectionJobResponse =
        runner.call("DescribeSentimentDetectionJob", input, DescribeSentimentDetectionJobOperationSerializer(), DescribeSentimentDetectionJobOperationDeserializer())

    override suspend fun describeTargetedSentimentDetectionJob(input: DescribeTargetedSentimentDetectionJobRequest): DescribeTargetedSentimentDetectionJobResponse =
        runner.call("DescribeTargetedSentimentDetectionJob", input, DescribeTargetedSentimentDetectionJobOperationSerializer(), DescribeTargetedSentimentDetectionJobOperationDeserializer())

    override suspend fun describeTopicsDetectionJob(input: DescribeTopicsDetectionJobRequest): DescribeTopicsDetectionJobResponse =
        runner.call("DescribeTopicsDetectionJob", input, DescribeTopicsDetectionJobOperationSerializer(), DescribeTopicsDetectionJobOperationDeserializer())

    /**
     * The single-document detect calls use request, response and serde types separate from the
     * batch methods above. Switching between the two styles means building a different request
     * type, not just calling another method.
     */
    override suspend fun detectDominantLanguage(input: DetectDominantLanguageRequest): DetectDominantLanguageResponse =
        runner.call("DetectDominantLanguage", input, DetectDominantLanguageOperationSerializer(), DetectDominantLanguageOperationDeserializer())

    override suspend fun detectPiiEntities(input: DetectPiiEntitiesRequest): DetectPiiEntitiesResponse =
        runner.call("DetectPiiEntities", input, DetectPiiEntitiesOperationSerializer(), DetectPiiEntitiesOperationDeserializer())

    override suspend fun detectSentiment(input: DetectSentimentRequest): DetectSentimentResponse =
        runner.call("DetectSentiment", input, DetectSentimentOperationSerializer(), DetectSentimentOperationDeserializer())

    override suspend fun detectSyntax(input: DetectSyntaxRequest): DetectSyntaxResponse =
        runner.call("DetectSyntax", input, DetectSyntaxOperationSerializer(), DetectSyntaxOperationDeserializer())

    /**
     * List methods make exactly one runner call per invocation and return one deserialized
     * response. There is no loop here, so a caller who wants more results than one response holds
     * must issue further calls itself.
     */
    override suspend fun listDocumentClassifiers(input: ListDocumentClassifiersRequest): ListDocumentClassifiersResponse =
        runner.call("ListDocumentClassifiers", input, ListDocumentClassifiersOperationSerializer(), ListDocumentClassifiersOperationDeserializer())

    override suspend fun listDominantLanguageDetectionJobs(input: ListDominantLanguageDetectionJobsRequest): ListDominantLanguageDetectionJobsResponse =
        runner.call("ListDominantLanguageDetectionJobs", input, ListDominantLanguageDetectionJobsOperationSerializer(), ListDominantLanguageDetectionJobsOperationDeserializer())

    override suspend fun listEndpoints(input: ListEndpointsRequest): ListEndpointsResponse =
        runner.call("ListEndpoints", input, ListEndpointsOperationSerializer(), ListEndpointsOperationDeserializer())

    override suspend fun listFlywheelIterationHistory(input: ListFlywheelIterationHistoryRequest): ListFlywheelIterationHistoryResponse =
        runner.call("ListFlywheelIterationHistory", input, ListFlywheelIterationHistoryOperationSerializer(), ListFlywheelIterationHistoryOperationDeserializer())

    override suspend fun listFlywheels(input: ListFlywheelsRequest): ListFlywheelsResponse =
        runner.call("ListFlywheels", input, ListFlywheelsOperationSerializer(), ListFlywheelsOperationDeserializer())

    override suspend fun listKeyPhrasesDetectionJobs(input: ListKeyPhrasesDetectionJobsRequest): ListKeyPhrasesDetectionJobsResponse =
        runner.call("ListKeyPhrasesDetectionJobs", input, ListKeyPhrasesDetectionJobsOperationSerializer(), ListKeyPhrasesDetectionJobsOperationDeserializer())

    override suspend fun listPiiEntitiesDetectionJobs(input: ListPiiEntitiesDetectionJobsRequest): ListPiiEntitiesDetectionJobsResponse =
        runner.call("ListPiiEntitiesDetectionJobs", input, ListPiiEntitiesDetectionJobsOperationSerializer(), ListPiiEntitiesDetectionJobsOperationDeserializer())

    override suspend fun listSentimentDetectionJobs(input: ListSentimentDetectionJobsRequest): ListSentimentDetectionJobsResponse =
        runner.call("ListSentimentDetectionJobs", input, ListSentimentDetectionJobsOperationSerializer(), ListSentimentDetectionJobsOperationDeserializer())

    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        runner.call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    override suspend fun listTargetedSentimentDetectionJobs(input: ListTargetedSentimentDetectionJobsRequest): ListTargetedSentimentDetectionJobsResponse =
        runner.call("ListTargetedSentimentDetectionJobs", input, ListTargetedSentimentDetectionJobsOperationSerializer(), ListTargetedSentimentDetectionJobsOperationDeserializer())

    override suspend fun listTopicsDetectionJobs(input: ListTopicsDetectionJobsRequest): ListTopicsDetectionJobsResponse =
        runner.call("ListTopicsDetectionJobs", input, ListTopicsDetectionJobsOperationSerializer(), ListTopicsDetectionJobsOperationDeserializer())

    /**
     * Start methods return as soon as the runner yields the start response. Nothing here waits or
     * polls for the job, so callers check its progress with separate calls.
     */
    override suspend fun startDominantLanguageDetectionJob(input: StartDominantLanguageDetectionJobRequest): StartDominantLanguageDetectionJobResponse =
        runner.call("StartDominantLanguageDetectionJob", input, StartDominantLanguageDetectionJobOperationSerializer(), StartDominantLanguageDetectionJobOperationDeserializer())

    override suspend fun startEntitiesDetectionJob(input: StartEntitiesDetectionJobRequest): StartEntitiesDetectionJobResponse =
        runner.call("StartEntitiesDetectionJob", input, StartEntitiesDetectionJobOperationSerializer(), StartEntitiesDetectionJobOperationDeserializer())

    override suspend fun startEventsDetectionJob(input: StartEventsDetectionJobRequest): StartEventsDetectionJobResponse =
        runner.call("StartEventsDetectionJob", input, StartEventsDetectionJobOperationSerializer(), StartEventsDetectionJobOperationDeserializer())

    /**
     * Shares the runner with describeFlywheelIteration and listFlywheelIterationHistory above. No
     * state passes between these three methods beyond what the caller puts into each request.
     */
    override suspend fun startFlywheelIteration(input: StartFlywheelIterationRequest): StartFlywheelIterationResponse =
        runner.call("StartFlywheelIteration", input, StartFlywheelIterationOperationSerializer(), StartFlywheelIterationOperationDeserializer())

    override suspend fun startKeyPhrasesDetectionJob(input: StartKeyPhrasesDetectionJobRequest): StartKeyPhrasesDetectionJobResponse =
        runner.call("StartKeyPhrasesDetectionJob", input, StartKeyPhrasesDetectionJobOperationSerializer(), StartKeyPhrasesDetectionJobOperationDeserializer())

    override suspend fun startPiiEntitiesDetectionJob(input: StartPiiEntitiesDetectionJobRequest): StartPiiEntitiesDetectionJobResponse =
        runner.call("StartPiiEntitiesDetectionJob", input, StartPiiEntitiesDetectionJobOperationSerializer(), StartPiiEntitiesDetectionJobOperationDeserializer())

    override suspend fun startSentimentDetectionJob(input: StartSentimentDetectionJobRequest): StartSentimentDetectionJobResponse =
        runner.call("StartSentimentDetectionJob", input, StartSentimentDetectionJobOperationSerializer(), StartSentimentDetectionJobOperationDeserializer())

    override suspend fun startTargetedSentimentDetectionJob(input: StartTargetedSentimentDetectionJobRequest): StartTargetedSentimentDetectionJobResponse =
        runner.call("StartTargetedSentimentDetectionJob", input, StartTargetedSentimentDetectionJobOperationSerializer(), StartTargetedSentimentDetectionJobOperationDeserializer())

    override suspend fun startTopicsDetectionJob(input: StartTopicsDetectionJobRequest): StartTopicsDetectionJobResponse =
        runner.call("StartTopicsDetectionJob", input, StartTopicsDetectionJobOperationSerializer(), StartTopicsDetectionJobOperationDeserializer())

    /**
     * Each stop call is a single request. Nothing here checks the job's state beforehand, so
     * stopping a job that has already ended produces whatever the runner returns or throws.
     */
    override suspend fun stopDominantLanguageDetectionJob(input: StopDominantLanguageDetectionJobRequest): StopDominantLanguageDetectionJobResponse =
        runner.call("StopDominantLanguageDetectionJob", input, StopDominantLanguageDetectionJobOperationSerializer(), StopDominantLanguageDetectionJobOperationDeserializer())

    override suspend fun stopEntitiesDetectionJob(input: StopEntitiesDetectionJobRequest): StopEntitiesDetectionJobResponse =
        runner.call("StopEntitiesDetectionJob", input, StopEntitiesDetectionJobOperationSerializer(), StopEntitiesDetectionJobOperationDeserializer())

    override suspend fun stopKeyPhrasesDetectionJob(input: StopKeyPhrasesDetectionJobRequest): StopKeyPhrasesDetectionJobResponse =
        runner.call("StopKeyPhrasesDetectionJob", input, StopKeyPhrasesDetectionJobOperationSerializer(), StopKeyPhrasesDetectionJobOperationDeserializer())

    override suspend fun stopPiiEntitiesDetectionJob(input: StopPiiEntitiesDetectionJobRequest): StopPiiEntitiesDetectionJobResponse =
        runner.call("StopPiiEntitiesDetectionJob", input, StopPiiEntitiesDetectionJobOperationSerializer(), StopPiiEntitiesDetectionJobOperationDeserializer())

    override suspend fun stopSentimentDetectionJob(input: StopSentimentDetectionJobRequest): StopSentimentDetectionJobResponse =
        runner.call("StopSentimentDetectionJob", input, StopSentimentDetectionJobOperationSerializer(), StopSentimentDetectionJobOperationDeserializer())

    override suspend fun stopTargetedSentimentDetectionJob(input: StopTargetedSentimentDetectionJobRequest): StopTargetedSentimentDetectionJobResponse =
        runner.call("StopTargetedSentimentDetectionJob", input, StopTargetedSentimentDetectionJobOperationSerializer(), StopTargetedSentimentDetectionJobOperationDeserializer())

    /**
     * The only stop method here that does not name a detection job, yet it is wired exactly like
     * the others, so it needs its own serializer and deserializer pair.
     */
    override suspend fun stopTrainingEntityRecognizer(input: StopTrainingEntityRecognizerRequest): StopTrainingEntityRecognizerResponse =
        runner.call("StopTrainingEntityRecognizer", input, StopTrainingEntityRecognizerOperationSerializer(), StopTrainingEntityRecognizerOperationDeserializer())

    /**
     * Tags are carried entirely inside the request object. This method neither merges them with
     * existing tags nor reads any back; it only forwards the call.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        runner.call("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * Closes the runner that every method above uses, so closing the client ends the shared setup
     * for all operations at once. What a later operation call does is up to the closed runner.
     * Unlike the operations, close is not suspending.
     */
    override fun close(): Unit = runner.close()
}
