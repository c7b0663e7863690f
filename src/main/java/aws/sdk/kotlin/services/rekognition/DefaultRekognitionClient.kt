/*
 * Implements every RekognitionClient operation by forwarding it to one SdkOperationRunner. Each
 * method passes the runner the operation name, the caller's request and a newly made serializer
 * and deserializer for that operation. Whatever the runner returns or throws goes straight back to
 * the caller. The runner is built once per client from its config and is shared by all calls on
 * that client, so close() shuts it for every operation at once.
 */
package aws.sdk.kotlin.services.rekognition

import aws.sdk.kotlin.services.rekognition.model.*
import aws.sdk.kotlin.services.rekognition.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "rekognition". */
internal class DefaultRekognitionClient(override val config: RekognitionClient.Config) : RekognitionClient {
    /**
     * Every method below uses this one instance, so anything it holds is shared by concurrent
     * calls on the same client. Both signingName and endpointPrefix are the literal "rekognition".
     */
    private val runner = SdkOperationRunner(config, signingName = "rekognition", endpointPrefix = "rekognition")

    /**
     * Every method follows one rule: the name string is the method name with its first letter
     * capitalised, and the serializer and deserializer classes carry the same prefix. For example,
     * compareFaces gives "CompareFaces", CompareFacesOperationSerializer and
     * CompareFacesOperationDeserializer. New instances are made on each call, so no serializer
     * state carries over between requests.
     */
    override suspend fun compareFaces(input: CompareFacesRequest): CompareFacesResponse =
        runner.call("CompareFaces", input, CompareFacesOperationSerializer(), CompareFacesOperationDeserializer())

    override suspend fun createProject(input: CreateProjectRequest): CreateProjectResponse =
        runner.call("CreateProject", input, CreateProjectOperationSerializer(), CreateProjectOperationDeserializer())

    override suspend fun createProjectVersion(input: CreateProjectVersionRequest): CreateProjectVersionResponse =
        runner.call("CreateProjectVersion", input, CreateProjectVersionOperationSerializer(), CreateProjectVersionOperationDeserializer())

    /**
     * Nothing here catches or wraps a failure, so an exception from runner.call for DeleteDataset
     * reaches the caller unchanged.
     */
    override suspend fun deleteDataset(input: DeleteDatasetRequest): DeleteDatasetResponse =
        runner.call("DeleteDataset", input, DeleteDatasetOperationSerializer(), DeleteDatasetOperationDeserializer())

    override suspend fun deleteFaces(input: DeleteFacesRequest): DeleteFacesResponse =
        runner.call("DeleteFaces", input, DeleteFacesOperationSerializer(), DeleteFacesOperationDeserializer())

    override suspend fun deleteProject(input: DeleteProjectRequest): DeleteProjectResponse =
        runner.call("DeleteProject", input, DeleteProjectOperationSerializer(), DeleteProjectOperationDeserializer())

    override suspend fun deleteProjectVersion(input: DeleteProjectVersionRequest): DeleteProjectVersionResponse =
        runner.call("DeleteProjectVersion", input, DeleteProjectVersionOperationSerializer(), DeleteProjectVersionOperationDeserializer())

    override suspend fun deleteStreamProcessor(input: DeleteStreamProcessorRequest): DeleteStreamProcessorResponse =
        runner.call("DeleteStreamProcessor", input, DeleteStreamProcessorOperationSerializer(), DeleteStreamProcessorOperationDeserializer())

    /**
     * If the string and the two classes named different operations, the request would be encoded
     * for one operation and the reply decoded for another. Keep all three on DeleteUser.
     */
    override suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse =
        runner.call("DeleteUser", input, DeleteUserOperationSerializer(), DeleteUserOperationDeserializer())

    override suspend fun describeCollection(input: DescribeCollectionRequest): DescribeCollectionResponse =
        runner.call("DescribeCollection", input, DescribeCollectionOperationSerializer(), DescribeCollectionOperationDeserializer())

    override suspend fun describeProjects(input: DescribeProjectsRequest): DescribeProjectsResponse =
        runner.call("DescribeProjects", input, DescribeProjectsOperationSerializer(), DescribeProjectsOperationDeserializer())

    override suspend fun describeStreamProcessor(input: DescribeStreamProcessorRequest): DescribeStreamProcessorResponse =
        runner.call("DescribeStreamProcessor", input, DescribeStreamProcessorOperationSerializer(), DescribeStreamProcessorOperationDeserializer())

    /**
     * As a suspend function, detectLabels holds the calling coroutine until runner.call returns,
     * so it cannot be called from plain blocking code.
     */
    override suspend fun detectLabels(input: DetectLabelsRequest): DetectLabelsResponse =
        runner.call("DetectLabels", input, DetectLabelsOperationSerializer(), DetectLabelsOperationDeserializer())

    override suspend fun detectProtectiveEquipment(input: DetectProtectiveEquipmentRequest): DetectProtectiveEquipmentResponse =
        runner.call("DetectProtectiveEquipment", input, DetectProtectiveEquipmentOperationSerializer(), DetectProtectiveEquipmentOperationDeserializer())

    override suspend fun detectText(input: DetectTextRequest): DetectTextResponse =
        runner.call("DetectText", input, DetectTextOperationSerializer(), DetectTextOperationDeserializer())

    /**
     * The six get methods, from here to getMediaAnalysisJob, each build their own pair rather than
     * sharing one across methods.
     */
    override suspend fun getCelebrityInfo(input: GetCelebrityInfoRequest): GetCelebrityInfoResponse =
        runner.call("GetCelebrityInfo", input, GetCelebrityInfoOperationSerializer(), GetCelebrityInfoOperationDeserializer())

    override suspend fun getCelebrityRecognition(input: GetCelebrityRecognitionRequest): GetCelebrityRecognitionResponse =
        runner.call("GetCelebrityRecognition", input, GetCelebrityRecognitionOperationSerializer(), GetCelebrityRecognitionOperationDeserializer())

    override suspend fun getContentModeration(input: GetContentModerationRequest): GetContentModerationResponse =
        runner.call("GetContentModeration", input, GetContentModerationOperationSerializer(), GetContentModerationOperationDeserializer())

    override suspend fun getFaceDetection(input: GetFaceDetectionRequest): GetFaceDetectionResponse =
        runner.call("GetFaceDetection", input, GetFaceDetectionOperationSerializer(), GetFaceDetectionOperationDeserializer())

    override suspend fun getLabelDetection(input: GetLabelDetectionRequest): GetLabelDetectionResponse =
        runner.call("GetLabelDetection", input, GetLabelDetectionOperationSerializer(), GetLabelDetectionOperationDeserializer())

    override suspend fun getMediaAnalysisJob(input: GetMediaAnalysisJobRequest): GetMediaAnalysisJobResponse =
        runner.call("GetMediaAnalysisJob", input, GetMediaAnalysisJobOperationSerializer(), GetMediaAnalysisJobOperationDeserializer())

    /**
     * This class does no paging of its own. Each list method makes exactly one runner call and
     * returns one response, so any continuation is driven by the caller through repeated calls.
     */
    override suspend fun listCollections(input: ListCollectionsRequest): ListCollectionsResponse =
        runner.call("ListCollections", input, ListCollectionsOperationSerializer(), ListCollectionsOperationDeserializer())

    override suspend fun listDatasetLabels(input: ListDatasetLabelsRequest): ListDatasetLabelsResponse =
        runner.call("ListDatasetLabels", input, ListDatasetLabelsOperationSerializer(), ListDatasetLabelsOperationDeserializer())

    override suspend fun listFaces(input: ListFacesRequest): ListFacesResponse =
        runner.call("ListFaces", input, ListFacesOperationSerializer(), ListFacesOperationDeserializer())

    override suspend fun listMediaAnalysisJobs(input: ListMediaAnalysisJobsRequest): ListMediaAnalysisJobsResponse =
        runner.call("ListMediaAnalysisJobs", input, ListMediaAnalysisJobsOperationSerializer(), ListMediaAnalysisJobsOperationDeserializer())

    override suspend fun listProjectPolicies(input: ListProjectPoliciesRequest): ListProjectPoliciesResponse =
        runner.call("ListProjectPolicies", input, ListProjectPoliciesOperationSerializer(), ListProjectPoliciesOperationDeserializer())

    /**
     * putProjectPolicy is the only put call here. It is wired exactly like the others, with no
     * extra handling of its input.
     */
    override suspend fun putProjectPolicy(input: PutProjectPolicyRequest): PutProjectPolicyResponse =
        runner.call("PutProjectPolicy", input, PutProjectPolicyOperationSerializer(), PutProjectPolicyOperationDeserializer())

    override suspend fun recognizeCelebrities(input: RecognizeCelebritiesRequest): RecognizeCelebritiesResponse =
        runner.call("RecognizeCelebrities", input, RecognizeCelebritiesOperationSerializer(), RecognizeCelebritiesOperationDeserializer())

    override suspend fun searchFaces(input: SearchFacesRequest): SearchFacesResponse =
        runner.call("SearchFaces", input, SearchFacesOperationSerializer(), SearchFacesOperationDeserializer())

    /**
     * searchFaces and searchFacesByImage are separate operations with separate serializer types
     * despite the shared prefix; keep their names apart when editing.
     */
    override suspend fun searchFacesByImage(input: SearchFacesByImageRequest): SearchFacesByImageResponse =
        runner.call("SearchFacesByImage", input, SearchFacesByImageOperationSerializer(), SearchFacesByImageOperationDeserializer())

    override suspend fun searchUsersByImage(input: SearchUsersByImageRequest): SearchUsersByImageResponse =
        runner.call("SearchUsersByImage", input, SearchUsersByImageOperationSerializer(), SearchUsersByImageOperationDeserializer())

    /**
     * startCelebrityRecognition is the only start call here, and its response comes from the same
     * single runner.call as every other method.
     */
    override suspend fun startCelebrityRecognition(input: StartCelebrityRecognitionRequest): StartCelebrityRecognitionResponse =
        runner.call("StartCelebrityRecognition", input, StartCelebrityRecognitionOperationSerializer(), StartCelebrityRecognitionOperationDeserializer())

    /**
     * tagResource is the last operation. A new one needs an override here and a declaration in
     * RekognitionClient, since the interface declares each method without a body.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        runner.call("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * Delegates to the shared runner; the only other property, config, is not closed here.
     */
    override fun close(): Unit = runner.close()
}
