/*
 * Declares the public Rekognition client: one suspending method per operation, a Config type that
 * only its Builder can make, and a companion invoke that turns a builder block into a working
 * client. Callers reach DefaultRekognitionClient through invoke, and that class implements every
 * method. Because the interface extends Closeable, a client can be used inside a use block and is
 * closed when the block ends.
 */
package aws.sdk.kotlin.services.rekognition

import aws.sdk.kotlin.services.rekognition.model.CompareFacesRequest
import aws.sdk.kotlin.services.rekognition.model.CompareFacesResponse
import aws.sdk.kotlin.services.rekognition.model.CreateProjectRequest
import aws.sdk.kotlin.services.rekognition.model.CreateProjectResponse
import aws.sdk.kotlin.services.rekognition.model.CreateProjectVersionRequest
import aws.sdk.kotlin.services.rekognition.model.CreateProjectVersionResponse
import aws.sdk.kotlin.services.rekognition.model.DeleteDatasetRequest
import aws.sdk.kotlin.services.rekognition.model.DeleteDatasetResponse
import aws.sdk.kotlin.services.rekognition.model.DeleteFacesRequest
import aws.sdk.kotlin.services.rekognition.model.DeleteFacesResponse
import aws.sdk.kotlin.services.rekognition.model.DeleteProjectRequest
import aws.sdk.kotlin.services.rekognition.model.DeleteProjectResponse
import aws.sdk.kotlin.services.rekognition.model.DeleteProjectVersionRequest
import aws.sdk.kotlin.services.rekognition.model.DeleteProjectVersionResponse
import aws.sdk.kotlin.services.rekognition.model.DeleteStreamProcessorRequest
import aws.sdk.kotlin.services.rekognition.model.DeleteStreamProcessorResponse
import aws.sdk.kotlin.services.rekognition.model.DeleteUserRequest
import aws.sdk.kotlin.services.rekognition.model.DeleteUserResponse
import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionRequest
import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionResponse
import aws.sdk.kotlin.services.rekognition.model.DescribeProjectsRequest
import aws.sdk.kotlin.services.rekognition.model.DescribeProjectsResponse
import aws.sdk.kotlin.services.rekognition.model.DescribeStreamProcessorRequest
import aws.sdk.kotlin.services.rekognition.model.DescribeStreamProcessorResponse
import aws.sdk.kotlin.services.rekognition.model.DetectLabelsRequest
import aws.sdk.kotlin.services.rekognition.model.DetectLabelsResponse
import aws.sdk.kotlin.services.rekognition.model.DetectProtectiveEquipmentRequest
import aws.sdk.kotlin.services.rekognition.model.DetectProtectiveEquipmentResponse
import aws.sdk.kotlin.services.rekognition.model.DetectTextRequest
import aws.sdk.kotlin.services.rekognition.model.DetectTextResponse
import aws.sdk.kotlin.services.rekognition.model.GetCelebrityInfoRequest
import aws.sdk.kotlin.services.rekognition.model.GetCelebrityInfoResponse
import aws.sdk.kotlin.services.rekognition.model.GetCelebrityRecognitionRequest
import aws.sdk.kotlin.services.rekognition.model.GetCelebrityRecognitionResponse
import aws.sdk.kotlin.services.rekognition.model.GetContentModerationRequest
import aws.sdk.kotlin.services.rekognition.model.GetContentModerationResponse
import aws.sdk.kotlin.services.rekognition.model.GetFaceDetectionRequest
import aws.sdk.kotlin.services.rekognition.model.GetFaceDetectionResponse
import aws.sdk.kotlin.services.rekognition.model.GetLabelDetectionRequest
import aws.sdk.kotlin.services.rekognition.model.GetLabelDetectionResponse
import aws.sdk.kotlin.services.rekognition.model.GetMediaAnalysisJobRequest
import aws.sdk.kotlin.services.rekognition.model.GetMediaAnalysisJobResponse
import aws.sdk.kotlin.services.rekognition.model.ListCollectionsRequest
import aws.sdk.kotlin.services.rekognition.model.ListCollectionsResponse
import aws.sdk.kotlin.services.rekognition.model.ListDatasetLabelsRequest
import aws.sdk.kotlin.services.rekognition.model.ListDatasetLabelsResponse
import aws.sdk.kotlin.services.rekognition.model.ListFacesRequest
import aws.sdk.kotlin.services.rekognition.model.ListFacesResponse
import aws.sdk.kotlin.services.rekognition.model.ListMediaAnalysisJobsRequest
import aws.sdk.kotlin.services.rekognition.model.ListMediaAnalysisJobsResponse
import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesRequest
import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesResponse
import aws.sdk.kotlin.services.rekognition.model.PutProjectPolicyRequest
import aws.sdk.kotlin.services.rekognition.model.PutProjectPolicyResponse
import aws.sdk.kotlin.services.rekognition.model.RecognizeCelebritiesRequest
import aws.sdk.kotlin.services.rekognition.model.RecognizeCelebritiesResponse
import aws.sdk.kotlin.services.rekognition.model.SearchFacesRequest
import aws.sdk.kotlin.services.rekognition.model.SearchFacesResponse
import aws.sdk.kotlin.services.rekognition.model.SearchFacesByImageRequest
import aws.sdk.kotlin.services.rekognition.model.SearchFacesByImageResponse
import aws.sdk.kotlin.services.rekognition.model.SearchUsersByImageRequest
import aws.sdk.kotlin.services.rekognition.model.SearchUsersByImageResponse
import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionRequest
import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionResponse
import aws.sdk.kotlin.services.rekognition.model.TagResourceRequest
import aws.sdk.kotlin.services.rekognition.model.TagResourceResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for Rekognition. Create it with a block that sets its [Config], e.g.
 * `RekognitionClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface RekognitionClient : Closeable {
    /**
     * DefaultRekognitionClient overrides this with its constructor argument, so it is the same
     * object its operation runner was made from.
     */
    public val config: Config

    public companion object {
        /**
         * Order matters here. A new Config.Builder is made, the caller's block is applied to it,
         * and build() turns it into a Config before the client exists. An empty block is accepted
         * and leaves every setting at the builder's starting value.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): RekognitionClient =
            DefaultRekognitionClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means a Config can only come from Builder.build(). It passes the
     * builder to SdkClientConfig and declares no settings of its own, so every option comes from
     * the base class.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Adds nothing to SdkClientConfig.Builder except a build() that returns the Rekognition
         * Config type, which is what the companion invoke needs.
         */
        public class Builder : SdkClientConfig.Builder() {
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Each operation takes its own request type and returns its own response type. All are
     * suspend, so they must be called from a coroutine. The declarations have no bodies, so any
     * implementation must provide all 33 or it will not compile.
     */
    public suspend fun compareFaces(input: CompareFacesRequest): CompareFacesResponse
    public suspend fun createProject(input: CreateProjectRequest): CreateProjectResponse
    public suspend fun createProjectVersion(input: CreateProjectVersionRequest): CreateProjectVersionResponse
    /**
     * Six delete calls follow, from deleteDataset to deleteUser. The default client wires each one
     * under its capitalised name, e.g. "DeleteDataset".
     */
    public suspend fun deleteDataset(input: DeleteDatasetRequest): DeleteDatasetResponse
    public suspend fun deleteFaces(input: DeleteFacesRequest): DeleteFacesResponse
    public suspend fun deleteProject(input: DeleteProjectRequest): DeleteProjectResponse
    public suspend fun deleteProjectVersion(input: DeleteProjectVersionRequest): DeleteProjectVersionResponse
    public suspend fun deleteStreamProcessor(input: DeleteStreamProcessorRequest): DeleteStreamProcessorResponse
    public suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse
    /**
     * Three describe calls follow. The default client adds no handling of its own around them, so
     * what its runner returns is what the caller gets.
     */
    public suspend fun describeCollection(input: DescribeCollectionRequest): DescribeCollectionResponse
    public suspend fun describeProjects(input: DescribeProjectsRequest): DescribeProjectsResponse
    public suspend fun describeStreamProcessor(input: DescribeStreamProcessorRequest): DescribeStreamProcessorResponse
    /**
     * Three detect calls follow, for labels, protective equipment and text. Each has its own
     * request type, so a request built for one cannot be passed to another.
     */
    public suspend fun detectLabels(input: DetectLabelsRequest): DetectLabelsResponse
    public suspend fun detectProtectiveEquipment(input: DetectProtectiveEquipmentRequest): DetectProtectiveEquipmentResponse
    public suspend fun detectText(input: DetectTextRequest): DetectTextResponse
    /**
     * Six get calls run from here to getMediaAnalysisJob. Renaming one here means renaming its
     * override in DefaultRekognitionClient too.
     */
    public suspend fun getCelebrityInfo(input: GetCelebrityInfoRequest): GetCelebrityInfoResponse
    public suspend fun getCelebrityRecognition(input: GetCelebrityRecognitionRequest): GetCelebrityRecognitionResponse
    public suspend fun getContentModeration(input: GetContentModerationRequest): GetContentModerationResponse
    public suspend fun getFaceDetection(input: GetFaceDetectionRequest): GetFaceDetectionResponse
    public suspend fun getLabelDetection(input: GetLabelDetectionRequest): GetLabelDetectionResponse
    public suspend fun getMediaAnalysisJob(input: GetMediaAnalysisJobRequest): GetMediaAnalysisJobResponse
    /**
     * Five list calls follow. Neither this interface nor the default client pages through results,
     * so each call yields one response.
     */
    public suspend fun listCollections(input: ListCollectionsRequest): ListCollectionsResponse
    public suspend fun listDatasetLabels(input: ListDatasetLabelsRequest): ListDatasetLabelsResponse
    public suspend fun listFaces(input: ListFacesRequest): ListFacesResponse
    public suspend fun listMediaAnalysisJobs(input: ListMediaAnalysisJobsRequest): ListMediaAnalysisJobsResponse
    public suspend fun listProjectPolicies(input: ListProjectPoliciesRequest): ListProjectPoliciesResponse
    public suspend fun putProjectPolicy(input: PutProjectPolicyRequest): PutProjectPolicyResponse
    public suspend fun recognizeCelebrities(input: RecognizeCelebritiesRequest): RecognizeCelebritiesResponse
    /**
     * searchFaces, searchFacesByImage and searchUsersByImage are three distinct operations with
     * distinct request and response types despite the shared prefix.
     */
    public suspend fun searchFaces(input: SearchFacesRequest): SearchFacesResponse
    public suspend fun searchFacesByImage(input: SearchFacesByImageRequest): SearchFacesByImageResponse
    public suspend fun searchUsersByImage(input: SearchUsersByImageRequest): SearchUsersByImageResponse
    public suspend fun startCelebrityRecognition(input: StartCelebrityRecognitionRequest): StartCelebrityRecognitionResponse
    /**
     * This is the last declared operation. A new one needs a declaration here and a matching
     * override in DefaultRekognitionClient.
     */
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
}
