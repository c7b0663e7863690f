/*
 * Implements SwfClient by handing every operation to one shared SdkOperationRunner. Each method
 * passes the runner the operation's name, the caller's request and a new serializer and
 * deserializer for that operation, then returns whatever the runner yields. No method catches or
 * changes results or exceptions. The runner is built once from the client's config and is the only
 * state the methods share. So close releases it for all of them, and any call made afterwards
 * still goes to that closed runner.
 */
package aws.sdk.kotlin.services.swf

import aws.sdk.kotlin.services.swf.model.*
import aws.sdk.kotlin.services.swf.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "swf". */
internal class DefaultSwfClient(override val config: SwfClient.Config) : SwfClient {
    /**
     * Built from the config when the client is constructed and reused by every call. The signing
     * name and endpoint prefix are both fixed to "swf" here rather than read from the config.
     */
    private val runner = SdkOperationRunner(config, signingName = "swf", endpointPrefix = "swf")

    /**
     * The name string, serializer and deserializer all refer to CountOpenWorkflowExecutions. A
     * method whose three parts named different operations would still compile, so keep them in
     * step when editing.
     */
    override suspend fun countOpenWorkflowExecutions(input: CountOpenWorkflowExecutionsRequest): CountOpenWorkflowExecutionsResponse =
        runner.call("CountOpenWorkflowExecutions", input, CountOpenWorkflowExecutionsOperationSerializer(), CountOpenWorkflowExecutionsOperationDeserializer())

    /**
     * Serializer and deserializer are constructed anew on every call, so overlapping calls never
     * share an instance.
     */
    override suspend fun countPendingActivityTasks(input: CountPendingActivityTasksRequest): CountPendingActivityTasksResponse =
        runner.call("CountPendingActivityTasks", input, CountPendingActivityTasksOperationSerializer(), CountPendingActivityTasksOperationDeserializer())

    override suspend fun countPendingDecisionTasks(input: CountPendingDecisionTasksRequest): CountPendingDecisionTasksResponse =
        runner.call("CountPendingDecisionTasks", input, CountPendingDecisionTasksOperationSerializer(), CountPendingDecisionTasksOperationDeserializer())

    /**
     * Written as an expression body, so an exception thrown inside runner.call reaches the caller
     * of deprecateDomain unchanged, since nothing here catches it.
     */
    override suspend fun deprecateDomain(input: DeprecateDomainRequest): DeprecateDomainResponse =
        runner.call("DeprecateDomain", input, DeprecateDomainOperationSerializer(), DeprecateDomainOperationDeserializer())

    override suspend fun deprecateWorkflowType(input: DeprecateWorkflowTypeRequest): DeprecateWorkflowTypeResponse =
        runner.call("DeprecateWorkflowType", input, DeprecateWorkflowTypeOperationSerializer(), DeprecateWorkflowTypeOperationDeserializer())

    override suspend fun describeActivityType(input: DescribeActivityTypeRequest): DescribeActivityTypeResponse =
        runner.call("DescribeActivityType", input, DescribeActivityTypeOperationSerializer(), DescribeActivityTypeOperationDeserializer())

    override suspend fun describeDomain(input: DescribeDomainRequest): DescribeDomainResponse =
        runner.call("DescribeDomain", input, DescribeDomainOperationSerializer(), DescribeDomainOperationDeserializer())

    /**
     * No loop or paging happens here: exactly one runner call is made per invocation, for
     * GetWorkflowExecutionHistory as for ListDomains and ListOpenWorkflowExecutions below.
     */
    override suspend fun getWorkflowExecutionHistory(input: GetWorkflowExecutionHistoryRequest): GetWorkflowExecutionHistoryResponse =
        runner.call("GetWorkflowExecutionHistory", input, GetWorkflowExecutionHistoryOperationSerializer(), GetWorkflowExecutionHistoryOperationDeserializer())

    override suspend fun listDomains(input: ListDomainsRequest): ListDomainsResponse =
        runner.call("ListDomains", input, ListDomainsOperationSerializer(), ListDomainsOperationDeserializer())

    override suspend fun listOpenWorkflowExecutions(input: ListOpenWorkflowExecutionsRequest): ListOpenWorkflowExecutionsResponse =
        runner.call("ListOpenWorkflowExecutions", input, ListOpenWorkflowExecutionsOperationSerializer(), ListOpenWorkflowExecutionsOperationDeserializer())

    /**
     * Tag operations use the same runner and signing name as every workflow operation; nothing
     * here routes them differently.
     */
    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        runner.call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    /**
     * The operation name is the method name with its first letter upper-cased, the pattern every
     * method in this class follows.
     */
    override suspend fun recordActivityTaskHeartbeat(input: RecordActivityTaskHeartbeatRequest): RecordActivityTaskHeartbeatResponse =
        runner.call("RecordActivityTaskHeartbeat", input, RecordActivityTaskHeartbeatOperationSerializer(), RecordActivityTaskHeartbeatOperationDeserializer())

    override suspend fun registerActivityType(input: RegisterActivityTypeRequest): RegisterActivityTypeResponse =
        runner.call("RegisterActivityType", input, RegisterActivityTypeOperationSerializer(), RegisterActivityTypeOperationDeserializer())

    override suspend fun registerDomain(input: RegisterDomainRequest): RegisterDomainResponse =
        runner.call("RegisterDomain", input, RegisterDomainOperationSerializer(), RegisterDomainOperationDeserializer())

    override suspend fun registerWorkflowType(input: RegisterWorkflowTypeRequest): RegisterWorkflowTypeResponse =
        runner.call("RegisterWorkflowType", input, RegisterWorkflowTypeOperationSerializer(), RegisterWorkflowTypeOperationDeserializer())

    /**
     * The request object is passed through as received; no validation or defaulting of its fields
     * happens in this class.
     */
    override suspend fun requestCancelWorkflowExecution(input: RequestCancelWorkflowExecutionRequest): RequestCancelWorkflowExecutionResponse =
        runner.call("RequestCancelWorkflowExecution", input, RequestCancelWorkflowExecutionOperationSerializer(), RequestCancelWorkflowExecutionOperationDeserializer())

    override suspend fun respondActivityTaskCanceled(input: RespondActivityTaskCanceledRequest): RespondActivityTaskCanceledResponse =
        runner.call("RespondActivityTaskCanceled", input, RespondActivityTaskCanceledOperationSerializer(), RespondActivityTaskCanceledOperationDeserializer())

    override suspend fun respondActivityTaskCompleted(input: RespondActivityTaskCompletedRequest): RespondActivityTaskCompletedResponse =
        runner.call("RespondActivityTaskCompleted", input, RespondActivityTaskCompletedOperationSerializer(), RespondActivityTaskCompletedOperationDeserializer())

    override suspend fun respondActivityTaskFailed(input: RespondActivityTaskFailedRequest): RespondActivityTaskFailedResponse =
        runner.call("RespondActivityTaskFailed", input, RespondActivityTaskFailedOperationSerializer(), RespondActivityTaskFailedOperationDeserializer())

    /**
     * The Respond methods, like all others, differ only in the name and the serializer and
     * deserializer classes they pass to the runner.
     */
    override suspend fun respondDecisionTaskCompleted(input: RespondDecisionTaskCompletedRequest): RespondDecisionTaskCompletedResponse =
        runner.call("RespondDecisionTaskCompleted", input, RespondDecisionTaskCompletedOperationSerializer(), RespondDecisionTaskCompletedOperationDeserializer())

    override suspend fun signalWorkflowExecution(input: SignalWorkflowExecutionRequest): SignalWorkflowExecutionResponse =
        runner.call("SignalWorkflowExecution", input, SignalWorkflowExecutionOperationSerializer(), SignalWorkflowExecutionOperationDeserializer())

    override suspend fun startWorkflowExecution(input: StartWorkflowExecutionRequest): StartWorkflowExecutionResponse =
        runner.call("StartWorkflowExecution", input, StartWorkflowExecutionOperationSerializer(), StartWorkflowExecutionOperationDeserializer())

    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        runner.call("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    override suspend fun terminateWorkflowExecution(input: TerminateWorkflowExecutionRequest): TerminateWorkflowExecutionResponse =
        runner.call("TerminateWorkflowExecution", input, TerminateWorkflowExecutionOperationSerializer(), TerminateWorkflowExecutionOperationDeserializer())

    override suspend fun undeprecateActivityType(input: UndeprecateActivityTypeRequest): UndeprecateActivityTypeResponse =
        runner.call("UndeprecateActivityType", input, UndeprecateActivityTypeOperationSerializer(), UndeprecateActivityTypeOperationDeserializer())

    override suspend fun undeprecateDomain(input: UndeprecateDomainRequest): UndeprecateDomainResponse =
        runner.call("UndeprecateDomain", input, UndeprecateDomainOperationSerializer(), UndeprecateDomainOperationDeserializer())

    /**
     * Last operation method. An operation added to SwfClient must get a matching override here, or
     * this class stops compiling.
     */
    override suspend fun undeprecateWorkflowType(input: UndeprecateWorkflowTypeRequest): UndeprecateWorkflowTypeResponse =
        runner.call("UndeprecateWorkflowType", input, UndeprecateWorkflowTypeOperationSerializer(), UndeprecateWorkflowTypeOperationDeserializer())

    /**
     * Delegates to the runner that every method above uses, so one close ends the client as a
     * whole. Because the client is Closeable, callers can wrap it in a use block.
     */
    override fun close(): Unit = runner.close()
}
