/*
 * Declares the public SWF client: a Config type built through its Builder, a companion invoke that
 * applies a setup block and returns a DefaultSwfClient, and one suspend function per operation.
 * Each function takes that operation's request type and returns its response type. The path runs
 * from invoke to Config.Builder, then build, then DefaultSwfClient, whose runner uses the
 * resulting config. Since the interface extends Closeable, every client from invoke holds a runner
 * that its close releases.
 */
package aws.sdk.kotlin.services.swf

import aws.sdk.kotlin.services.swf.model.CountOpenWorkflowExecutionsRequest
import aws.sdk.kotlin.services.swf.model.CountOpenWorkflowExecutionsResponse
import aws.sdk.kotlin.services.swf.model.CountPendingActivityTasksRequest
import aws.sdk.kotlin.services.swf.model.CountPendingActivityTasksResponse
import aws.sdk.kotlin.services.swf.model.CountPendingDecisionTasksRequest
import aws.sdk.kotlin.services.swf.model.CountPendingDecisionTasksResponse
import aws.sdk.kotlin.services.swf.model.DeprecateDomainRequest
import aws.sdk.kotlin.services.swf.model.DeprecateDomainResponse
import aws.sdk.kotlin.services.swf.model.DeprecateWorkflowTypeRequest
import aws.sdk.kotlin.services.swf.model.DeprecateWorkflowTypeResponse
import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeRequest
import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeResponse
import aws.sdk.kotlin.services.swf.model.DescribeDomainRequest
import aws.sdk.kotlin.services.swf.model.DescribeDomainResponse
import aws.sdk.kotlin.services.swf.model.GetWorkflowExecutionHistoryRequest
import aws.sdk.kotlin.services.swf.model.GetWorkflowExecutionHistoryResponse
import aws.sdk.kotlin.services.swf.model.ListDomainsRequest
import aws.sdk.kotlin.services.swf.model.ListDomainsResponse
import aws.sdk.kotlin.services.swf.model.ListOpenWorkflowExecutionsRequest
import aws.sdk.kotlin.services.swf.model.ListOpenWorkflowExecutionsResponse
import aws.sdk.kotlin.services.swf.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.swf.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.swf.model.RecordActivityTaskHeartbeatRequest
import aws.sdk.kotlin.services.swf.model.RecordActivityTaskHeartbeatResponse
import aws.sdk.kotlin.services.swf.model.RegisterActivityTypeRequest
import aws.sdk.kotlin.services.swf.model.RegisterActivityTypeResponse
import aws.sdk.kotlin.services.swf.model.RegisterDomainRequest
import aws.sdk.kotlin.services.swf.model.RegisterDomainResponse
import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeRequest
import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeResponse
import aws.sdk.kotlin.services.swf.model.RequestCancelWorkflowExecutionRequest
import aws.sdk.kotlin.services.swf.model.RequestCancelWorkflowExecutionResponse
import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCanceledRequest
import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCanceledResponse
import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCompletedRequest
import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCompletedResponse
import aws.sdk.kotlin.services.swf.model.RespondActivityTaskFailedRequest
import aws.sdk.kotlin.services.swf.model.RespondActivityTaskFailedResponse
import aws.sdk.kotlin.services.swf.model.RespondDecisionTaskCompletedRequest
import aws.sdk.kotlin.services.swf.model.RespondDecisionTaskCompletedResponse
import aws.sdk.kotlin.services.swf.model.SignalWorkflowExecutionRequest
import aws.sdk.kotlin.services.swf.model.SignalWorkflowExecutionResponse
import aws.sdk.kotlin.services.swf.model.StartWorkflowExecutionRequest
import aws.sdk.kotlin.services.swf.model.StartWorkflowExecutionResponse
import aws.sdk.kotlin.services.swf.model.TagResourceRequest
import aws.sdk.kotlin.services.swf.model.TagResourceResponse
import aws.sdk.kotlin.services.swf.model.TerminateWorkflowExecutionRequest
import aws.sdk.kotlin.services.swf.model.TerminateWorkflowExecutionResponse
import aws.sdk.kotlin.services.swf.model.UndeprecateActivityTypeRequest
import aws.sdk.kotlin.services.swf.model.UndeprecateActivityTypeResponse
import aws.sdk.kotlin.services.swf.model.UndeprecateDomainRequest
import aws.sdk.kotlin.services.swf.model.UndeprecateDomainResponse
import aws.sdk.kotlin.services.swf.model.UndeprecateWorkflowTypeRequest
import aws.sdk.kotlin.services.swf.model.UndeprecateWorkflowTypeResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for SWF. Create it with a block that sets its [Config], e.g. `SwfClient { region = "us-east-1" }`;
 * each call sends its request to the service and returns the typed response, or throws the modeled
 * exception of the error the service answered.
 */
public interface SwfClient : Closeable {
    /**
     * The Config the client was created with; DefaultSwfClient also passes this same object to its
     * runner.
     */
    public val config: Config

    public companion object {
        /**
         * Each invoke makes a new builder, a new Config and a new DefaultSwfClient, so two
         * invocations never share a runner and each must be closed on its own. An empty block
         * yields the builder's defaults.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): SwfClient =
            DefaultSwfClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor leaves Builder.build as the only way to obtain a Config. Every
     * setting is inherited from SdkClientConfig, and this class adds none.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Each call returns a new Config made from this builder.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Declared suspend, so callers need a coroutine or another suspend function. DefaultSwfClient
     * sends it under the operation name CountOpenWorkflowExecutions.
     */
    public suspend fun countOpenWorkflowExecutions(input: CountOpenWorkflowExecutionsRequest): CountOpenWorkflowExecutionsResponse
    public suspend fun countPendingActivityTasks(input: CountPendingActivityTasksRequest): CountPendingActivityTasksResponse
    public suspend fun countPendingDecisionTasks(input: CountPendingDecisionTasksRequest): CountPendingDecisionTasksResponse
    /**
     * Every declaration here is abstract, so adding one forces a matching override in
     * DefaultSwfClient before the module compiles.
     */
    public suspend fun deprecateDomain(input: DeprecateDomainRequest): DeprecateDomainResponse
    public suspend fun deprecateWorkflowType(input: DeprecateWorkflowTypeRequest): DeprecateWorkflowTypeResponse
    public suspend fun describeActivityType(input: DescribeActivityTypeRequest): DescribeActivityTypeResponse
    public suspend fun describeDomain(input: DescribeDomainRequest): DescribeDomainResponse
    /**
     * Each operation maps to exactly one request type and one response type, both named after it;
     * GetWorkflowExecutionHistory uses GetWorkflowExecutionHistoryRequest and
     * GetWorkflowExecutionHistoryResponse.
     */
    public suspend fun getWorkflowExecutionHistory(input: GetWorkflowExecutionHistoryRequest): GetWorkflowExecutionHistoryResponse
    /**
     * Callers that hold only the interface can substitute another implementation, such as a test
     * double, since nothing here depends on DefaultSwfClient except invoke.
     */
    public suspend fun listDomains(input: ListDomainsRequest): ListDomainsResponse
    public suspend fun listOpenWorkflowExecutions(input: ListOpenWorkflowExecutionsRequest): ListOpenWorkflowExecutionsResponse
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
    public suspend fun recordActivityTaskHeartbeat(input: RecordActivityTaskHeartbeatRequest): RecordActivityTaskHeartbeatResponse
    /**
     * Register, deprecate and undeprecate operations each take their own request type, so a domain
     * call cannot be given a workflow-type request at compile time.
     */
    public suspend fun registerActivityType(input: RegisterActivityTypeRequest): RegisterActivityTypeResponse
    public suspend fun registerDomain(input: RegisterDomainRequest): RegisterDomainResponse
    public suspend fun registerWorkflowType(input: RegisterWorkflowTypeRequest): RegisterWorkflowTypeResponse
    public suspend fun requestCancelWorkflowExecution(input: RequestCancelWorkflowExecutionRequest): RequestCancelWorkflowExecutionResponse
    /**
     * Renaming a function here is a source change for every caller and for DefaultSwfClient. The
     * operation string in DefaultSwfClient is separate and is not renamed with it.
     */
    public suspend fun respondActivityTaskCanceled(input: RespondActivityTaskCanceledRequest): RespondActivityTaskCanceledResponse
    public suspend fun respondActivityTaskCompleted(input: RespondActivityTaskCompletedRequest): RespondActivityTaskCompletedResponse
    public suspend fun respondActivityTaskFailed(input: RespondActivityTaskFailedRequest): RespondActivityTaskFailedResponse
    public suspend fun respondDecisionTaskCompleted(input: RespondDecisionTaskCompletedRequest): RespondDecisionTaskCompletedResponse
    /**
     * Exceptions from the runner reach callers of these functions directly, since DefaultSwfClient
     * wraps none of them.
     */
    public suspend fun signalWorkflowExecution(input: SignalWorkflowExecutionRequest): SignalWorkflowExecutionResponse
    public suspend fun startWorkflowExecution(input: StartWorkflowExecutionRequest): StartWorkflowExecutionResponse
    /**
     * TagResource and ListTagsForResource share the same client and config as the workflow
     * operations.
     */
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    public suspend fun terminateWorkflowExecution(input: TerminateWorkflowExecutionRequest): TerminateWorkflowExecutionResponse
    public suspend fun undeprecateActivityType(input: UndeprecateActivityTypeRequest): UndeprecateActivityTypeResponse
    public suspend fun undeprecateDomain(input: UndeprecateDomainRequest): UndeprecateDomainResponse
    /**
     * Last declared operation. The order here matches the order of overrides in DefaultSwfClient,
     * which keeps the two files easy to compare.
     */
    public suspend fun undeprecateWorkflowType(input: UndeprecateWorkflowTypeRequest): UndeprecateWorkflowTypeResponse
}
